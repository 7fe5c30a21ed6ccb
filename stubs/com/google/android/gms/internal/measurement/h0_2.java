// Stand-in for Firebase Analytics' initialization parameters under R8's merged name: G the origin,
// I the parameters bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class h0_2 {
    public final String G;
    public final Bundle I;

    public h0_2(String origin, Bundle params) {
        this.G = origin;
        this.I = params;
    }
}
