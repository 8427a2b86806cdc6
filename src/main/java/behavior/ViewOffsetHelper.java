/*
 * Keeps a view's laid-out position and moves the view so its top sits offsetTop below that
 * position while its left returns to the laid-out left.
 */
package behavior;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {
    public int layoutLeft;
    public int layoutTop;
    public int offsetTop;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        View v = this.view;
        // The view moves by the gap to the wanted offset: with layoutTop 50, offsetTop 20 and
        // current top 55, it moves 15 to reach top 70.
        int currentOffsetY = this.offsetTop - (v.getTop() - this.layoutTop);
        ViewCompat.offsetTopAndBottom(v, currentOffsetY);
        ViewCompat.offsetLeftAndRight(v, 0 - (v.getLeft() - this.layoutLeft));
    }
}
