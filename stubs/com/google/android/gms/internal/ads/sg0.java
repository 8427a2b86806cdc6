// Stands in for an internal Google Mobile Ads class: the span bundler: a(...) stores a span's range, flags, tag and extra data.
package com.google.android.gms.internal.ads;

public final class sg0 {
    public static final String a = "spans";

    public static android.os.Bundle a(android.text.Spanned text, Object span, int tag, android.os.Bundle extra) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt("s", text.getSpanStart(span));
        bundle.putInt("e", text.getSpanEnd(span));
        bundle.putInt("f", text.getSpanFlags(span));
        bundle.putInt("t", tag);
        if (extra != null) {
            bundle.putBundle("x", extra);
        }
        return bundle;
    }
}
