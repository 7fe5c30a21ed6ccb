// Stand-in for Firebase Analytics' ad services consent bridge under a renamed name. No ad
// services are on this machine, so it is off.
package app.bridge;

import app.analytics.AppContext;
import app.analytics.AppPart;

public final class ConsentBridge extends AppPart {
    public ConsentBridge(AppContext owner) {
        super(owner);
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean hasPending() {
        return getPreferences().pendingDataPref.f() != null;
    }
}
