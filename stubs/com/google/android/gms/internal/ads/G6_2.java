// Stand-in for the Mobile Ads SDK's future of a loaded ad web view under R8's renamed name; only what app/support/ComponentHolder calls.
package com.google.android.gms.internal.ads;

import app.result.WebAdResult;

public final class G6_2 extends WebAdResult {
    public final cg view;

    public G6_2(cg view) {
        this.view = view;
    }
}
