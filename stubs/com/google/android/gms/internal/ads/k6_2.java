// Stand-in for the Mobile Ads SDK's shared empty value under R8's renamed name; only what app/support/ComponentHolder calls.
package com.google.android.gms.internal.ads;

public final class k6_2 {
    public static final Object a = new Object();
}
