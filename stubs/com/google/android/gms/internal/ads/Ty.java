// Stand-in for the Mobile Ads SDK's config defaults under R8's renamed name; only what app/support/ComponentHolder calls.
package com.google.android.gms.internal.ads;

public final class Ty {
    public static final Ry D = new Ry();
}
