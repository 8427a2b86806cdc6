package ui;

import android.view.View;

import ads2.q_2;

/**
 * Action 0 decrements, 1 increments, any other value resets to 0. Each result is clamped at -99
 * and 99 before a() runs.
 */
public final class CounterClickListener implements View.OnClickListener {
    public final int action;
    public final q_2 counter;

    public CounterClickListener(q_2 counter, int value) {
        this.action = value;
        this.counter = counter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // Clamps after the step, so -99 minus 1 goes back to -99.
                if (--this.counter.b <= -99) {
                    this.counter.b = -99;
                }
                this.counter.a();
                return;
            case 1:
                if (++this.counter.b >= 99) {
                    this.counter.b = 99;
                }
                this.counter.a();
                return;
            default:
                this.counter.b = 0;
                this.counter.a();
                return;
        }
    }
}
