// Stand-in for Firebase Analytics' event listeners and fetches (zzjq) under a renamed name. No
// measurement runs here, so a fetch leaves the given reference as it is.
package app.analytics;

import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsCallbackManager {
    public void fetch(AtomicReference<?> result) {
    }
}
