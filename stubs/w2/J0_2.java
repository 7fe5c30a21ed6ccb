// Stand-in for Google Mobile Ads' MobileAdsSettingManager under its renamed name, as the inlined
// MobileAds.initialize in app/session/AdsInitializer uses it: b guards the listener queue f,
// c is "initializing", d "initialized", e_3 guards the setup, g is the ads client, i the request
// configuration. Initializing (g) completes at once and tells the queued listeners; no ad service
// is contacted.
package w2;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public final class J0_2 {
    private static J0_2 instance;

    public final Object b = new Object();
    public boolean c;
    public boolean d;
    public final Object e_3 = new Object();
    public Object f = new ArrayList();
    public Object g;
    public Object i = new p2.q_2();

    public static synchronized J0_2 e() {
        if (instance == null) {
            instance = new J0_2();
        }
        return instance;
    }

    /** Makes the ads client on first use. */
    public void c(Context context) {
        if (this.g == null) {
            this.g = new c0_2();
        }
    }

    /** The initialization status, once initialized. */
    public Object d() {
        // Gives a fixed string rather than the per-adapter InitializationStatus that Google Mobile
        // Ads returns.
        return "initialized (stand-in)";
    }

    /** Runs the initialization: marks it done and tells every queued listener. */
    public void g(Context context) {
        ArrayList listeners;
        synchronized (this.b) {
            this.c = false;
            this.d = true;
            listeners = new ArrayList((ArrayList) this.f);
            ((ArrayList) this.f).clear();
        }
        for (Object listener : listeners) {
            ((OnInitializationCompleteListener) listener).onInitializationComplete(d());
        }
    }
}
