// Stand-in for Google Mobile Ads' Dagger Provider (zzhgm) under R8's merged name: g is get.
package com.google.android.gms.internal.ads;

public interface lI {
    Object g();
}
