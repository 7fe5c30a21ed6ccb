// Stand-in for the Mobile Ads SDK's ad web view source under R8's renamed name; only what app/support/ComponentHolder calls.
package com.google.android.gms.internal.ads;

import app.result.WebAdResult;

public interface pA {
    WebAdResult a_5() throws Zf;
}
