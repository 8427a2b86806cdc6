package com.google.android.gms.internal.measurement;

/**
 * The app's table of hidden key names. Each index stands for one key; the key is made from the
 * index alone, so nothing of the original text is kept here.
 */
public final class z1_2 {

    /**
     * Distinct indexes give distinct keys, e.g. 6 gives "key_6". Changing this mapping would
     * orphan every stored value.
     */
    public static String h(int index) {
        return "key_" + index;
    }
}
