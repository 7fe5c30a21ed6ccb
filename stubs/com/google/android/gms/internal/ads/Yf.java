// Stand-in for the Mobile Ads SDK's ad web view load listener under R8's renamed name; only what app/support/ComponentHolder calls.
package com.google.android.gms.internal.ads;

public final class Yf {
    public final G6_2 result;

    public Yf(G6_2 result) {
        this.result = result;
    }
}
