/*
 * Builds a full-screen dialog from the common_dialog layout with a message view and two clickable
 * views. Cancel gets a 4 dp rounded background in black_bb_color and ok one in the theme color.
 * Both clicks go to DialogClickListener: index 0 only closes the dialog, while index 1 also calls
 * the listener field, which callers set.
 */
package app.billing;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornetec.tools.soundmeter.R;

public final class CommonDialog extends Dialog {
    public final TextView cancelView;
    public final TextView messageView;
    /**
     * Optional; while null the ok view only dismisses.
     */
    public DialogAction listener;
    public final TextView okView;

    public CommonDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        this.setContentView(R.layout.common_dialog);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.messageView = this.findViewById(R.id.message_view);
        this.cancelView = this.findViewById(R.id.cancel_view);
        GradientDrawable cancelBackground = new GradientDrawable();
        cancelBackground.setCornerRadius(ThemeUtils.dpToPx(4f));
        cancelBackground.setColor(this.getContext().getResources().getColor(R.color.black_bb_color));
        this.cancelView.setBackground(cancelBackground);
        this.cancelView.setOnClickListener(new DialogClickListener(this, 0));
        this.okView = this.findViewById(R.id.ok_view);
        GradientDrawable okBackground = new GradientDrawable();
        okBackground.setCornerRadius(ThemeUtils.dpToPx(4f));
        okBackground.setColor(ThemeUtils.getThemeColor());
        this.okView.setBackground(okBackground);
        this.okView.setOnClickListener(new DialogClickListener(this, 1));
    }
}
