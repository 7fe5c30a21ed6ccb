package prefs.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.internal.ads.d8_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

import shared.FlagRegistry;

/** مدير متزامن عالمي إلى التفضيلات. */
public final class PrefsSyncManager {
    public final Context context;

    /** Mapping from preference name to its change listener. */
    public final HashMap<String, PrefsChangeListener> listeners = new HashMap<>();

    /** تحتوي على مجموعة من المصفيات التي تنطبق على تغييرات تفضيلات المستخدم. */
    public final ArrayList<PrefsFilter> filters = new ArrayList<>();

    public PrefsSyncManager(Context context) {
        this.context = context;
    }

    /**
     * يحاول الاشتراك في أي تغيير على تفضيلات المستخدم باستخدم المصفيات التي تم تكوينها.
     */
    public final void registerAll() {
        // Bail if prefs sync not enabled.
        if (!(Boolean) FlagRegistry.INSTANCE.flags.get(d8_2.w9)) {
            // With the flag off, no listeners are registered and no filter is added.
            return;
        }

        // Retrieve the latest configured filters and a white
        // list of preferences to be synced.
        HashMap<String, Set<String>> newFilters = AdUtil.parseFilterConfig(
                (String) FlagRegistry.INSTANCE.flags.get(d8_2.B9));
        // Each file gets at most one listener, so repeated calls never register twice; the lock is
        // per file, so filters read concurrently still see a consistent map.
        for (String prefsName : newFilters.keySet()) {
            synchronized (this) {
                if (listeners.containsKey(prefsName)) {
                    continue;
                }

                // The name "__default__" selects the app's default preferences instead of a named
                // file.
                SharedPreferences prefs = Objects.equals(prefsName, "__default__")
                        ? PreferenceManager.getDefaultSharedPreferences(context)
                        : context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

                PrefsChangeListener listener = new PrefsChangeListener(this, prefsName);
                // The listener is kept in the map before registering, and the map holds a strong
                // reference so it stays reachable while registered.
                listeners.put(prefsName, listener);
                prefs.registerOnSharedPreferenceChangeListener(listener);
            }
        }

        // The new filter is added on every call, even when all its files were already registered,
        // so filters accumulate across calls.
        addFilter(new PrefsFilter(newFilters));
    }

    /** إضافة مصفي، مربوط بـthis مدير المزامنة. */
    public final synchronized void addFilter(PrefsFilter filter) {
        filters.add(filter);
    }
}
