// Stand-in for a Firebase Analytics flag holder under R8's merged name: a reads it once (nothing
// is served here).
package com.google.android.gms.internal.measurement;

public final class y3_2 {
    private y3_2() {
    }

    public static Object a() {
        return null;
    }
}
