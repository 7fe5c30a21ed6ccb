// Stand-in for the Mobile Ads SDK's ad web view (the web view C; X() its client, whose I is told the load) under R8's renamed name; only what app/support/ComponentHolder calls.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public final class cg {
    public final WebView C;
    public Object I;

    public cg(WebView view) {
        C = view;
    }

    public cg X() {
        return this;
    }
}
