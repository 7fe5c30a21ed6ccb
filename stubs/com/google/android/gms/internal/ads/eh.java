// Stand-in for the Mobile Ads SDK's merged small factories (kind picks one) under R8's renamed name; only what app/support/ComponentHolder calls.
package com.google.android.gms.internal.ads;

public final class eh {
    public final int kind;
    public final Object arg;

    public eh(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }
}
