// Stand-in for the Mobile Ads SDK's ad click options under R8's renamed name; only what app/support/ComponentHolder calls.
package com.google.android.gms.internal.ads;

public final class L6_2 {
}
