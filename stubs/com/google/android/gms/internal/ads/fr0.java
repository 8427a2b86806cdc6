// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public class fr0 {}
