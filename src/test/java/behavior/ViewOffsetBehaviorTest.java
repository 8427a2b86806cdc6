/*
 * Tests the view-offset classes in Robolectric. ViewOffsetHelper moves a view to its recorded
 * layout position plus an offset, and ViewOffsetBehavior applies a pending offset on layout and
 * keeps it. DragBehavior intercepts a move only past the touch slop, and SavedState survives a
 * parcel round trip. CheckableAccessibilityDelegate reports checked state and, inside a toggle
 * group, a button's position among the visible buttons.
 */
package behavior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewOffsetBehaviorTest {
    /**
     * Material widgets need a MaterialComponents theme, so the application context is wrapped in
     * one.
     */
    final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light);

    /**
     * Measures and lays out the parent at exactly 400 by 400 pixels, which lays out its children
     * too.
     */
    static void layout(View parent) {
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 400);
    }

    /**
     * Builds a single-pointer event at x 0 and the given y, with down time and event time both
     * now.
     */
    static MotionEvent event(int action, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 0, y, 0);
    }

    @Test
    public void helperMovesTheViewToItsOffset() {
        View view = new View(context);
        view.layout(10, 100, 50, 140);
        ViewOffsetHelper helper = new ViewOffsetHelper(view);
        // The recorded layout position matches where the view was laid out, before the stray 30
        // and 5 pixel moves below.
        helper.layoutTop = 100;
        helper.layoutLeft = 10;
        view.offsetTopAndBottom(30);
        view.offsetLeftAndRight(5);
        helper.offsetTop = 50;
        // The view ends at top 100 + 50 = 150 and left 10, undoing the 5 pixel shift. So
        // applyOffsets sets the position from the recorded layout rather than adding to where the
        // view now is.
        helper.applyOffsets();
        assertEquals(150, view.getTop());
        assertEquals(10, view.getLeft());
    }

    @Test
    public void behaviorKeepsThePendingOffsetAcrossLayouts() {
        CoordinatorLayout parent = new CoordinatorLayout(context);
        View child = new View(context);
        ViewOffsetBehavior behavior = new ViewOffsetBehavior() {
        };
        behavior.pendingOffset = 40;
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(100, 100);
        params.setBehavior(behavior);
        parent.addView(child, params);
        layout(parent);
        // The pending 40 is applied on the first layout and then cleared to 0.
        assertEquals(40, child.getTop());
        assertEquals(0, behavior.pendingOffset);
        child.requestLayout();
        layout(parent);
        // After a fresh layout the child still sits at 40, so the offset survives the parent
        // laying it out again.
        assertEquals(40, child.getTop());
    }

    @Test
    public void dragInterceptsOnlyMovesPastTheSlop() {
        CoordinatorLayout parent = new CoordinatorLayout(context);
        View child = new View(context);
        DragBehavior drag = new DragBehavior() {
        };
        // Without a drag in progress, even a far move is not intercepted.
        assertFalse(drag.onInterceptTouchEvent(parent, child, event(MotionEvent.ACTION_MOVE, 300)));
        drag.dragging = true;
        drag.activePointerId = 0;
        drag.lastTouchY = 100;
        int slop = drag.touchSlop;
        // A move of exactly the slop from lastTouchY 100 is not enough. One pixel more is
        // intercepted and becomes the new lastTouchY.
        assertFalse(drag.onInterceptTouchEvent(parent, child, event(MotionEvent.ACTION_MOVE, 100 + slop)));
        assertTrue(drag.onInterceptTouchEvent(parent, child, event(MotionEvent.ACTION_MOVE, 101 + slop)));
        assertEquals(101 + slop, drag.lastTouchY);
        // Cancel ends the drag and resets the pointer id to -1.
        assertFalse(drag.onTouchEvent(parent, child, event(MotionEvent.ACTION_CANCEL, 0)));
        assertFalse(drag.dragging);
        assertEquals(-1, drag.activePointerId);
    }

    @Test
    public void savedStateRoundTrips() {
        Parcel in = Parcel.obtain();
        // The hand-written parcel sets checked and dragged to 1 and visible to 0. Writing and
        // reading the state again shows that writeToParcel and the creator agree on this layout.
        in.writeParcelable(null, 0);
        in.writeByte((byte) 1);
        in.writeByte((byte) 0);
        in.writeInt(3);
        in.writeFloat(0.5f);
        in.writeByte((byte) 1);
        in.setDataPosition(0);
        SavedState state = SavedState.CREATOR.createFromParcel(in);
        Parcel out = Parcel.obtain();
        state.writeToParcel(out, 0);
        out.setDataPosition(0);
        SavedState copy = SavedState.CREATOR.createFromParcel(out);
        assertTrue(copy.checked && !copy.visible && copy.dragged);
        assertEquals(3, copy.mode);
        assertEquals(0.5f, copy.progress, 0f);
    }

    @Test
    public void accessibilityReportsCheckedStateAndPosition() {
        CheckableImageButton image = new CheckableImageButton(context);
        image.setCheckable(true);
        image.setChecked(true);
        CheckableAccessibilityDelegate imageDelegate = new CheckableAccessibilityDelegate(2, image);
        AccessibilityNodeInfoCompat info = AccessibilityNodeInfoCompat.obtain();
        imageDelegate.onInitializeAccessibilityNodeInfo(image, info);
        assertTrue(info.isCheckable() && info.isChecked());
        AccessibilityEvent event = AccessibilityEvent.obtain();
        imageDelegate.onInitializeAccessibilityEvent(image, event);
        assertTrue(event.isChecked());

        MaterialButtonToggleGroup group = new MaterialButtonToggleGroup(context);
        MaterialButton[] buttons = new MaterialButton[3];
        for (int i = 0; i < 3; i++) {
            buttons[i] = new MaterialButton(context);
            group.addView(buttons[i]);
        }
        // The gone middle button is skipped, so the third button reports column index 1 and its
        // checked state shows as selected.
        buttons[1].setVisibility(View.GONE);
        buttons[2].setCheckable(true);
        buttons[2].setChecked(true);
        CheckableAccessibilityDelegate groupDelegate = new CheckableAccessibilityDelegate(1, group);
        AccessibilityNodeInfoCompat third = AccessibilityNodeInfoCompat.obtain();
        groupDelegate.onInitializeAccessibilityNodeInfo(buttons[2], third);
        assertEquals(1, third.getCollectionItemInfo().getColumnIndex());
        assertTrue(third.getCollectionItemInfo().isSelected() && !third.getCollectionItemInfo().isHeading());
        AccessibilityNodeInfoCompat first = AccessibilityNodeInfoCompat.obtain();
        groupDelegate.onInitializeAccessibilityNodeInfo(buttons[0], first);
        assertFalse(first.getCollectionItemInfo().isSelected());
    }
}
