// Stand-in for Guava's ListenableFuture inside Play Billing under R8's merged name.
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.Future;

public interface G0_2 extends Future {
}
