// Stand-in for Google Mobile Ads' Dagger Factory (zzhfz) under R8's merged name: g is get.
package com.google.android.gms.internal.ads;

public interface eI extends lI {
}
