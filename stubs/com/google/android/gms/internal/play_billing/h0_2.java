// Stand-in for Guava's TrustedFuture inside Play Billing under R8's merged name.
package com.google.android.gms.internal.play_billing;

public abstract class h0_2 extends l0_2 {
}
