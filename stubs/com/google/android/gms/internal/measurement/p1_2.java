// Stand-in for Firebase Analytics' event proto builder (zzfy.zzf.zza) under R8's merged name.
package com.google.android.gms.internal.measurement;

public final class p1_2 extends G2_2 {
    public p1_2() {
        D = new q1_2();
    }
}
