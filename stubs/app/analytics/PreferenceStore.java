// Stand-in for Firebase Analytics' stored settings under a renamed name: its shared
// preferences files and the values it keeps for a run.
package app.analytics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.SparseArray;

import com.bumptech.glide.l_2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PreferenceStore extends AppPart {
    public SharedPreferences deferredPrefs;
    public final FirstOpenStore firstOpenTime = new FirstOpenStore();
    public final FirstOpenStore sessionIdPref = new FirstOpenStore();
    public final l_2 instanceIdPref = new l_2();
    public final l_2 rolloutsPref = new l_2();
    public final l_2 pendingDataPref = new l_2();
    public final AtomicReference<Boolean> personalizedAdsPref = new AtomicReference<>();
    public final AtomicReference<Bundle> defaultParams = new AtomicReference<>();
    public final AtomicBoolean startupDone = new AtomicBoolean();
    private final SparseArray<Long> triggerUriTimestamps = new SparseArray<>();

    public PreferenceStore(AppContext owner) {
        super(owner);
    }

    public void initializeStore() {
        deferredPrefs = getContext().getSharedPreferences("com.google.android.gms.measurement.prefs.deferred", 0);
    }

    public SharedPreferences getSharedPreferences() {
        return getContext().getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
    }

    public SharedPreferences getTcfPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(getContext());
    }

    public ConsentSettings getConsentSettings() {
        SharedPreferences prefs = getSharedPreferences();
        return ConsentSettings.parse(prefs.getString("consent_settings", "G1"), prefs.getInt("consent_source", 100));
    }

    public boolean isSourceAllowed(int source) {
        return ConsentSettings.canOverride(source, getSharedPreferences().getInt("consent_source", 100));
    }

    public void setDeferredCollection(boolean deferred) {
        deferredPrefs.edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    public SparseArray<Long> getTriggerUriTimestamps() {
        return triggerUriTimestamps;
    }

    /** The session id is its start in seconds; a session lasts 30 minutes. */
    public boolean isSessionExpired(long now) {
        // The 30-minute limit is fixed in this stub, whereas Firebase Analytics measures a session
        // against its session timeout, which apps can change and which is 30 minutes by default.
        // For example, a session id of 1000 seconds expires once now passes 1,801,000 ms.
        return now - sessionIdPref.get() * 1000L > 1800000L;
    }
}
