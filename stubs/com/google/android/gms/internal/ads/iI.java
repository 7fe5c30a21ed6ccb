// Stand-in for Google Mobile Ads' Dagger provider of a bound value (zzhgf) under R8's merged name.
package com.google.android.gms.internal.ads;

public interface iI extends lI {
}
