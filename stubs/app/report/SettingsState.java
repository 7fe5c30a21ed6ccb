// Stand-in for Crashlytics' user-metadata key map; only what app/support/ComponentHolder calls.
package app.report;

import java.util.HashSet;
import java.util.Set;

public final class SettingsState {
    private final Set<String> requested = new HashSet<>();

    /** Marks the key; true when it was not marked before. */
    public synchronized boolean isRequested(String key) {
        return requested.add(key);
    }
}
