// Stand-in for a Firebase Analytics flag holder under R8's merged name: a reads it once (nothing
// is served here).
package com.google.android.gms.internal.measurement;

public final class M4_2 {
    private M4_2() {
    }

    public static Object a() {
        return null;
    }
}
