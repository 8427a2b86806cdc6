// Stand-in for an obfuscated library type; callers only pass a null of it to p4_2.
package com.google.android.gms.internal.measurement;

public final class o4_2 {
    private o4_2() {
    }
}
