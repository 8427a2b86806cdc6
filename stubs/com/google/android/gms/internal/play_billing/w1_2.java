// Stand-in for Play Billing's log entry: what was done and how it ended.
package com.google.android.gms.internal.play_billing;

public final class w1_2 {
    private final String text;

    public w1_2(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
