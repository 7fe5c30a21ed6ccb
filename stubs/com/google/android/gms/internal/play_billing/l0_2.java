// Stand-in for Guava's AbstractFuture inside Play Billing under R8's merged name: C is its state
// (a d0_2 once it failed).
package com.google.android.gms.internal.play_billing;

public abstract class l0_2 implements G0_2 {
    public volatile Object C;
}
