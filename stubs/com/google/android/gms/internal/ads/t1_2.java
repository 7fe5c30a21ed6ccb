// Stand-in for Firebase Analytics' engagement clock (zzmj) under R8's merged name: C and D are the
// start and last times, E its task and F its owner.
package com.google.android.gms.internal.ads;

public final class t1_2 {
    public long C;
    public long D;
    public Object E;
    public Object F;

    /** Starts a new measured interval now. */
    public void start() {
        C = D = android.os.SystemClock.elapsedRealtime();
    }
}
