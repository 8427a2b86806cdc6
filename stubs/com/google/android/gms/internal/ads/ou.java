// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class ou {
    public static final java.util.concurrent.Executor b = java.util.concurrent.Executors.newSingleThreadExecutor();
}
