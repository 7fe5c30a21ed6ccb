package prefs.sync;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

import services.AdServices;

/** A generic preference change listener that forwards to the sync manager. */
public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PrefsSyncManager owner;
    public final String prefsName;

    public PrefsChangeListener(PrefsSyncManager owner, String prefsName) {
        this.owner = owner;
        this.prefsName = prefsName;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPrefs, String changedKey) {
        // Locks the manager so the filter list cannot change while it is iterated.
        synchronized (owner) {
            // Check every filter for a match.
            for (PrefsFilter filter : owner.filters) {

                Map<String, Set<String>> filters = filter.filters;
                // If this filter permits this pref..
                if (filters.containsKey(prefsName) && filters.get(prefsName).contains(changedKey)) {
                    // mark the settings as no longer in sync
                    AdServices.INSTANCE.appData.getSettings().setPrefsSynced(false);
                }
            }
        }
    }
}
