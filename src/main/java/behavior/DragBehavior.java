/*
 * Tracks a vertical drag on a CoordinatorLayout child across touch events, keeping the active
 * pointer, the last Y and a VelocityTracker between calls. onInterceptTouchEvent reads the touch
 * slop once, then takes over a move that travels past it while dragging. onTouchEvent follows the
 * active pointer and switches to another pointer when a secondary one lifts. On up or cancel it
 * clears the drag state and recycles the tracker. Both handlers feed events into the tracker
 * whenever one exists.
 */
package behavior;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DragBehavior extends ViewOffsetBehavior {
    /**
     * -1 means no pointer is being followed.
     */
    public int activePointerId = -1;
    public int lastTouchY;
    /**
     * -1 until the first intercept call reads the scaled slop for the parent's context, so the
     * lookup happens once.
     */
    public int touchSlop = -1;
    public boolean dragging;
    public VelocityTracker velocityTracker;

    public DragBehavior() {
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        // While dragging, a move past the slop is intercepted and becomes the new reference Y. For
        // example, with slop 8 and last Y 100, Y 109 intercepts.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && this.dragging) {
            // With no active pointer there is no reference Y to measure from, so nothing is
            // intercepted.
            if (this.activePointerId == -1) {
                return false;
            }
            int pointerIndex = event.findPointerIndex(this.activePointerId);
            // The recorded pointer may no longer be in this event; without its index no Y can be
            // read.
            if (pointerIndex == -1) {
                return false;
            }
            int y = (int) event.getY(pointerIndex);
            if (Math.abs(y - this.lastTouchY) > this.touchSlop) {
                this.lastTouchY = y;
                return true;
            }
        }
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            VelocityTracker vt = this.velocityTracker;
            if (vt != null) {
                vt.addMovement(event);
            }
            return false;
        }
        this.activePointerId = -1;
        event.getX();
        event.getY();
        a0.e_2.y(child);
        throw null;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        // Actions handled: up, move, cancel and a secondary pointer going up.
        int actionMasked = event.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_UP) {
            VelocityTracker vt = this.velocityTracker;
            if (vt != null) {
                vt.addMovement(event);
                // A unit of 1000 gives the velocity in pixels per second.
                this.velocityTracker.computeCurrentVelocity(1000);
                this.velocityTracker.getYVelocity(this.activePointerId);
                a0.e_2.w(child);
                throw null;
            }
        } else if (actionMasked == MotionEvent.ACTION_MOVE) {
            int pointerIndex = event.findPointerIndex(this.activePointerId);
            if (pointerIndex == -1) {
                return false;
            }
            this.lastTouchY = (int) event.getY(pointerIndex);
            a0.e_2.w(child);
            throw null;
        }
        if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            this.dragging = false;
            this.activePointerId = -1;
            // Recycling returns the tracker to the platform pool; nulling the field keeps later
            // events from reaching a recycled tracker.
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                this.velocityTracker = null;
            }
        } else if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
            // A pointer went up: continue tracking with the other one
            int newPointerIndex = 1;
            // With two pointers, lifting the one at index 0 moves tracking to index 1; lifting any
            // other index moves it to index 0.
            if (event.getActionIndex() != 0) {
                newPointerIndex = 0;
            }
            this.activePointerId = event.getPointerId(newPointerIndex);
            // Adding 0.5 before the int cast rounds a non-negative Y to the nearest pixel, for
            // example 10.6 becomes 11.
            this.lastTouchY = (int) (event.getY(newPointerIndex) + 0.5f);
        }
        VelocityTracker vt = this.velocityTracker;
        if (vt != null) {
            vt.addMovement(event);
        }
        // Reports whether a drag is in progress, which tells the parent whether this child handled
        // the event.
        return this.dragging;
    }

    /**
     * The argument is ignored; super(0) runs regardless of its value.
     */
    public DragBehavior(int i) {
        super(0);
    }
}
