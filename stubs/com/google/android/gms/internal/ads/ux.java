// Stand-in for Play services' zzcv (a Handler on a given looper) under R8's merged name.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class ux extends Handler {
    public final int kind;

    public ux(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
