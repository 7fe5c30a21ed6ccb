/*
 * A completion callback for Mobile Ads initialization that takes no action.
 */
package app.session;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Listener passed to the Mobile Ads initialization by AdsInitializer; the app needs nothing done
 * when it completes.
 */
public final class InitializationListener implements OnInitializationCompleteListener {
    /**
     * The status argument is never read, so nothing here reacts to how initialization went.
     */
    @Override
    public void onInitializationComplete(Object initializationStatus) {
    }
}
