// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public interface ti1 extends xi1 {
}
