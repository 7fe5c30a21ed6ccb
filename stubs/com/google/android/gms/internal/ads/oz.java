// Stand-in for the Mobile Ads SDK's empty ad config under R8's renamed name; only what app/support/ComponentHolder calls.
package com.google.android.gms.internal.ads;

public final class oz {
    public static final oz G = new oz();
}
