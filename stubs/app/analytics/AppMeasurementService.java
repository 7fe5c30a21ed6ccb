// Stand-in for Firebase Analytics' in-app measurement (zzju) under a renamed name: the members the
// app.analytics tasks call. No measurement runs here, so events and consent are only noted in the
// stored settings, and nothing is sent.
package app.analytics;

import android.os.Bundle;

public class AppMeasurementService extends EventCallback {
    public final Storage storage = new Storage();
    private final ThreadPoolConfig config = new ThreadPoolConfig();
    public ConsentSettings consent;

    public AppMeasurementService(AppContext app) {
        super(app);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    public Storage getStorage() {
        return storage;
    }

    public ServiceLogger getLogger() {
        return ServiceLogger.INSTANCE;
    }

    public ThreadPoolConfig getConfig() {
        return config;
    }

    public AnalyticsCallbackManager getRequestQueue() {
        return ((AppContext) app).getCallbackManager();
    }

    public void logEvent(String name, String origin, long timestamp, Bundle params, boolean persistent,
            boolean realtime, boolean authenticated, String tag) {
    }

    public void updateSession(boolean start, long timestamp) {
        storage.sessionStart.set(timestamp);
    }

    public void applyConsent(ConsentSettings settings) {
        this.consent = settings;
    }

    public static void recordConsent(AppMeasurementService service, ConsentSettings settings, long timestamp,
            boolean reset, boolean persist) {
        service.storage.consentTime.set(timestamp);
    }

    public static void notifyConsentChanged(AppMeasurementService service, ConsentSettings settings,
            ConsentSettings previous) {
    }

    /** The values the service keeps between runs. */
    public static final class Storage {
        public final java.util.concurrent.atomic.AtomicLong sessionTimeout = new java.util.concurrent.atomic.AtomicLong();
        public final java.util.concurrent.atomic.AtomicLong sessionStart = new java.util.concurrent.atomic.AtomicLong();
        public final java.util.concurrent.atomic.AtomicLong consentTime = new java.util.concurrent.atomic.AtomicLong();
    }
}
