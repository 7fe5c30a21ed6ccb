// Stand-in for Google Mobile Ads' signal collector (zzetv) under R8's merged name: the signal
// source and the executor it runs on.
package com.google.android.gms.internal.ads;

import adsignals.SignalSource;

public final class Xk {
    public final SignalSource source;
    public final Ee executor;

    public Xk(SignalSource source, Ee executor) {
        this.source = source;
        this.executor = executor;
    }
}
