// Stand-in for the Mobile Ads client singletons; only what app/support/ComponentHolder calls.
package app.telemetry;

import com.google.android.gms.internal.ads.Me;

public final class Telemetry {
    public static final Telemetry instance = new Telemetry();
    public final Me adWebViewFactory = new Me();
}
