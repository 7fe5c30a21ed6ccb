// Stand-in for Google Mobile Ads' executor holder (zzbzw) under R8's merged name: a is the
// background executor.
package com.google.android.gms.internal.ads;

public final class Fe {
    public static final Ee a = new Ee() {
    };

    private Fe() {
    }
}
