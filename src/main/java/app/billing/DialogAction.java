/*
 * Single callback CommonDialog invokes when its ok view is clicked.
 */
package app.billing;

public interface DialogAction {
    void onConfirm();
}
