/*
 * Marks one of two plan views as selected and the other as unselected, and stores the choice in
 * activity.isMonthly, which OnBoardActionListener reads to choose the "month" or "year" plan.
 * Branch 0 sets monthly and any other value sets yearly.
 */
package app.onboard.ui;

import android.view.View;

import com.dornetec.tools.soundmeter.R;
import com.dornetec.tools.soundmeter.onboard.OnBoardActivity;

public final class SubscriptionToggleListener implements View.OnClickListener {

    public final int selected;
    public final OnBoardActivity activity;
    public final View otherView;

    public SubscriptionToggleListener(OnBoardActivity activity, View otherView, int selected) {
        this.selected = selected;
        this.activity = activity;
        this.otherView = otherView;
    }

    @Override
    public void onClick(View v) {
        switch (selected) {
            case 0 -> {
                // A view with no tag yet counts as unselected, so its first click selects it;
                // clicking a view already tagged "selected" changes nothing.
                if (v.getTag() == null || !v.getTag().equals("selected")) {
                    activity.isMonthly = true;
                    v.setTag("selected");
                    v.setBackgroundResource(R.drawable.onbrd_sub_selected);
                    otherView.setTag("unselected");
                    otherView.setBackgroundResource(R.drawable.onbrd_sub_unselected);
                }
            }
            default -> {
                if (v.getTag() == null || !v.getTag().equals("selected")) {
                    activity.isMonthly = false;
                    v.setTag("selected");
                    v.setBackgroundResource(R.drawable.onbrd_sub_selected);
                    otherView.setTag("unselected");
                    otherView.setBackgroundResource(R.drawable.onbrd_sub_unselected);
                }
            }
        }
    }
}
