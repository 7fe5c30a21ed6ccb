// Stand-in for the Mobile Ads SDK's ad web view factory under R8's renamed name; only what app/support/ComponentHolder calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebView;
import app.analytics.AnalyticsSession;
import app.model.AdSize;
import app.net.AdRequest;

public final class Me {
    /** A plain web view for the ad; no ad is served here. */
    public static cg g(Context context, AdRequest request, AnalyticsSession session, Object a, AdSize size, a5_2 version, L6_2 options, Object b, Vp vp, Object c, Object d, Vu vu, String url, boolean e, boolean f) {
        return new cg(new WebView(context));
    }
}
