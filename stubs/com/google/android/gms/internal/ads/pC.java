// Stand-in for a Google Mobile Ads request error under its renamed name: a message and the
// error code it failed with. R8 also merged Play Core's asset-pack extractor task into this name:
// a is its session id, b its pack name.
package com.google.android.gms.internal.ads;

public class pC extends Exception {
    public final int a;
    public Object b;

    public pC(String message, int code) {
        super(message);
        this.a = code;
    }
}
