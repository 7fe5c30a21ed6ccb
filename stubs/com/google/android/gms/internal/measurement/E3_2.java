// Stand-in for Firebase Analytics' phenotype flag accessor (zzpu) under R8's name: a() touches
// the flag holder, which has no flags here.
package com.google.android.gms.internal.measurement;

public final class E3_2 {
    private E3_2() {
    }

    public static void a() {
    }
}
