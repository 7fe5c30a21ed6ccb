// Stand-in for Firebase Analytics' flag list (zzbh) under a renamed name: no flag is defined here.
package app.analytics;

import java.util.Collections;
import java.util.List;

public final class FlagDefinitions {
    public static final List<CachedFlag> flags = Collections.emptyList();
    public static final Object sessionConsentFlag = "measurement.session_consent";

    private FlagDefinitions() {
    }
}
