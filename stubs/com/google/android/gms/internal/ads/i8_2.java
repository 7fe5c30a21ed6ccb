// Stand-in for the Mobile Ads SDK's ad web view client under R8's renamed name; only what app/support/ComponentHolder calls.
package com.google.android.gms.internal.ads;

public class i8_2 {
}
