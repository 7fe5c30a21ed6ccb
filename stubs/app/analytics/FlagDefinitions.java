// Stand-in for Firebase Analytics' flag list (zzbh) under a renamed name: no flag is served here,
// so each flag below has its default (off).
package app.analytics;

import java.util.Collections;
import java.util.List;

public final class FlagDefinitions {
    public static final List<CachedFlag> flags = Collections.emptyList();
    public static final Object sessionConsentFlag = "measurement.session_consent";
    public static final CachedFlag TRIGGER_URIS_ENABLED = new CachedFlag("measurement.trigger.enabled", false, null);
    public static final CachedFlag CONSENT_STATUS_DEFAULTS = new CachedFlag("measurement.consent.defaults", false, null);
    public static final CachedFlag CONSENT_CHANGE_NOTIFY = new CachedFlag("measurement.consent.notify", false, null);
    public static final CachedFlag TRIGGER_REGISTRATION_RESET = new CachedFlag("measurement.trigger.reset", false, null);
    public static final CachedFlag STALE_TRIGGER_URI_AGE = new CachedFlag("measurement.trigger.stale_age", 0L, null);

    private FlagDefinitions() {
    }
}
