/*
 * Declares two accessors: a() returns a z20 and g() returns an Object.
 */
package com.google.android.gms.internal.ads;

public interface ll1 {
    z20 a();

    Object g();
}
