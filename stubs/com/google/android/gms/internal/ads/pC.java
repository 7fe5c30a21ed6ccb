// Stand-in for a Google Mobile Ads request error under its renamed name: a message and the
// error code it failed with.
package com.google.android.gms.internal.ads;

public class pC extends Exception {
    public final int a;

    public pC(String message, int code) {
        super(message);
        this.a = code;
    }
}
