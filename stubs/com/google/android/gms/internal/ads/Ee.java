// Stand-in for Google Mobile Ads' background executor (zzgep) under R8's merged name.
package com.google.android.gms.internal.ads;

public interface Ee {
}
