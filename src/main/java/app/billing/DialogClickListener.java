/*
 * Closes a CommonDialog on click; for any index other than 0 it then calls the dialog's listener,
 * if one is set.
 */
package app.billing;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int index;
    public final CommonDialog dialog;

    public DialogClickListener(CommonDialog dialogView, int index) {
        this.index = index;
        this.dialog = dialogView;
    }

    @Override
    public final void onClick(View view) {
        // Dismiss comes before onConfirm, so the callback runs with the dialog already closed.
        if (index != 0) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            if (dialog.listener != null) {
                dialog.listener.onConfirm();
            }

            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
