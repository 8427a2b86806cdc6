/*
 * Lets the parent lay out a child, then reapplies a vertical offset kept across layouts through a
 * ViewOffsetHelper created on the first layout.
 */
package behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior {
    public ViewOffsetHelper offsetHelper;
    public int pendingOffset;

    public ViewOffsetBehavior() {
        this.pendingOffset = 0;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(child);
        }
        ViewOffsetHelper helper = this.offsetHelper;
        View view = helper.view;
        // Layout puts the view back at its unshifted position, so the new top and left become the
        // baseline before the stored offset is applied again.
        helper.layoutTop = view.getTop();
        helper.layoutLeft = view.getLeft();
        this.offsetHelper.applyOffsets();
        // A nonzero pendingOffset is applied once on top of that baseline and then cleared; 0
        // means nothing is waiting.
        int offset = this.pendingOffset;
        if (offset != 0) {
            ViewOffsetHelper pendingHelper = this.offsetHelper;
            if (pendingHelper.offsetTop != offset) {
                pendingHelper.offsetTop = offset;
                pendingHelper.applyOffsets();
            }
            this.pendingOffset = 0;
        }
        // Returning true tells CoordinatorLayout that the behavior has laid out the child itself.
        return true;
    }

    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    /**
     * The argument is ignored.
     */
    public ViewOffsetBehavior(int i) {
        super();
    }
}
