package behavior;

import android.view.View;

import l0.s0_2;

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
        // Moves by the gap to the wanted offset. With layoutTop 100, top 130 and offsetTop 50, the
        // shift is 20.
        int currentOffsetY = this.offsetTop - (v.getTop() - this.layoutTop);
        s0_2.k(v, currentOffsetY);
        // The horizontal target offset is always 0.
        s0_2.j(v, 0 - (v.getLeft() - this.layoutLeft));
    }
}
