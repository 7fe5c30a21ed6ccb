// Stand-in for Firebase Analytics' in-app controller under a renamed name: consent, user
// properties, the app instance id and trigger URIs, kept in this process. No ad services are here,
// so a pending trigger URI is only recorded as registered.
package app.analytics;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.v2_2;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

import app.bridge.ConsentBridge;
import app.session.SessionHelper;

/**
 * Keeps consent, user properties, the app instance id and queued trigger URIs in plain fields and
 * preferences. applyConsent ignores its timestamp and notify arguments, checkOnWorkerThread and
 * checkStarted have empty bodies, and processTriggerUris only copies each queued URI's timestamp
 * into preferences, stopping while triggerRegistrationPending is set.
 */
public final class AnalyticsController extends BaseAppComponent {
    public final Object owner;
    public final ConsentBridge consentBridge;
    public SharedPreferences.OnSharedPreferenceChangeListener tcfPrefListener;
    public ChangeListener tcfChangeListener;
    public v2_2 eventInterceptor;
    public boolean triggerRegistrationPending;
    public int triggerRetryCount;
    public ConsentSettings consent;
    public String appInstanceId;
    public String tcfString;
    public Boolean measurementEnabled;
    public final Map<String, String> userProperties = new HashMap<>();
    private final Queue<TriggerUri> pendingTriggerUris = new ArrayDeque<>();
    private final SessionHelper sessionHelper;

    public AnalyticsController(AppContext owner) {
        super(owner);
        this.owner = owner;
        this.consentBridge = new ConsentBridge(owner);
        this.sessionHelper = new SessionHelper(owner);
    }

    public void checkOnWorkerThread() {
    }

    public void checkStarted() {
    }

    public AppLogger getLogger() {
        return ((AppContext) owner).getLogger();
    }

    public MeasurementConfig getConfig() {
        return ((AppContext) owner).config;
    }

    public PreferenceStore getPreferences() {
        return ((AppContext) owner).preferenceStore;
    }

    public AnalyticsCallbackManager getCallbackManager() {
        return ((AppContext) owner).getCallbackManager();
    }

    public SessionHelper getSessionHelper() {
        return sessionHelper;
    }

    public void applyConsent(ConsentSettings settings, long timestamp, boolean notify) {
        this.consent = settings;
    }

    public void setInitialConsent(ConsentSettings settings) {
        this.consent = settings;
    }

    public void applyDmaConsent(ConsentUpdate update, boolean notify) {
        getPreferences().getSharedPreferences().edit().putString("dma_consent_settings", update.serialized).apply();
    }

    public void setUserProperty(String origin, String name, String value, boolean fromApp) {
        userProperties.put(name, value);
    }

    public void loadTcfData() {
        tcfString = getPreferences().getTcfPreferences().getString("IABTCF_TCString", null);
    }

    public void setAppInstanceId(String id) {
        this.appInstanceId = id;
    }

    public void enableCollection() {
        setMeasurementEnabled(true, false);
    }

    public void setMeasurementEnabled(Boolean enabled, boolean persist) {
        this.measurementEnabled = enabled;
        if (persist) {
            getPreferences().getSharedPreferences().edit().putBoolean("measurement_enabled", enabled).apply();
        }
    }

    public Queue<TriggerUri> getPendingTriggerUris() {
        return pendingTriggerUris;
    }

    public void processTriggerUris() {
        TriggerUri uri;
        while (!triggerRegistrationPending && (uri = pendingTriggerUris.poll()) != null) {
            getPreferences().getTriggerUriTimestamps().put(uri.source, uri.timestamp);
        }
    }
}
