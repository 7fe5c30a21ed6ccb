// Stand-in for Firebase Analytics' config (zzag) under a renamed name: the base that the first
// commit's MeasurementFlags fills in (manifest values, per-app flags). Without a flag source each
// flag has its default.
package app.analytics;

import components.ComponentBase;

public class MeasurementConfig extends ComponentBase {
    public String debugPackage;
    public ServiceConnectionHandler connectionHandler;

    public MeasurementConfig(AppContext app) {
        super(app);
    }

    public int getIntFlag(String appId, FlagDefinition flag) {
        return (Integer) flag.resolve(null);
    }

    public boolean isEnabled(String appId, CachedFlag flag) {
        return (Boolean) flag.resolve(null);
    }

    public ConsentStatus getConsentStatus(String key, boolean allowPolicy) {
        return ((MeasurementFlags) this).getManifestConsent(key, allowPolicy);
    }

    public Boolean getBoolean(String key) {
        return ((MeasurementFlags) this).getManifestBoolean(key);
    }

    /** Only the measurement service's own process skips the receiver and service check; this is the app's. */
    public boolean skipsServiceCheck() {
        return false;
    }
}
