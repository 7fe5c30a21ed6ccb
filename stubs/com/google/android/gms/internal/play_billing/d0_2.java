// Stand-in for Guava's AbstractFuture.Failure inside Play Billing under R8's merged name: a is the cause.
package com.google.android.gms.internal.play_billing;

public final class d0_2 {
    public final Throwable a;

    public d0_2(Throwable a) {
        this.a = a;
    }
}
