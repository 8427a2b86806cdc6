/*
 * Carries out a numbered menu action on the main activity by starting an activity, a chooser or
 * the rate dialog.
 */
package ui;

import android.content.Intent;
import android.net.Uri;

import com.dornetec.tools.soundmeter.R;
import com.dornetec.tools.soundmeter.main.MainActivity;
import com.dornetec.tools.soundmeter.onboard.OnBoardActivity;

import dialog.RateDialog;

/** Menu host: the menu's actions that leave the menu (5 remove ads, 6 rate, 7 feedback, 8 share). */
public final class MenuHost {
    public final MainActivity activity;

    public MenuHost(MainActivity activity) {
        this.activity = activity;
    }

    public void perform(int action) {
        // Any number other than 5 to 8 does nothing.
        switch (action) {
            case 5:
                activity.startActivity(new Intent(activity, OnBoardActivity.class));
                break;
            case 6:
                new RateDialog(activity).show();
                break;
            case 7:
                // A mailto URI with no address lets the user fill in the recipient in the chosen
                // mail app; the subject comes from resources.
                Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                mail.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject));
                activity.startActivity(Intent.createChooser(mail, activity.getString(R.string.menu_feedback)));
                break;
            case 8:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The share text resource is formatted with this app's package name.
                share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text, activity.getPackageName()));
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.menu_share)));
                break;
        }
    }
}
