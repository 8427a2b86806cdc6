/*
 * Adjusts the offset of a CalibrationPanel by one step per click, in the direction set by a fixed
 * action, and then calls the panel's apply().
 */
package ui;

import android.view.View;

/**
 * Action 0 decrements, 1 increments, any other value resets to 0. Each result is clamped at -99
 * and 99 before apply() runs.
 */
public final class CounterClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Every listener built with the same panel changes that one panel's offset field.
     */
    public final CalibrationPanel counter;

    public CounterClickListener(CalibrationPanel counter, int value) {
        this.action = value;
        this.counter = counter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // The value is decremented before it is clamped, so -99 minus one gives -100,
                // which is set back to -99.
                if (--this.counter.offset <= -99) {
                    this.counter.offset = -99;
                }
                this.counter.apply();
                return;
            case 1:
                if (++this.counter.offset >= 99) {
                    this.counter.offset = 99;
                }
                this.counter.apply();
                return;
            default:
                this.counter.offset = 0;
                this.counter.apply();
                return;
        }
    }
}
