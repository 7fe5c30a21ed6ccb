// Stand-in for Firebase Analytics' event helper (zzos) under a renamed name: builds an event's
// parameter bundle (a copy of the given one).
package app.analytics;

import android.os.Bundle;

import java.util.List;

public class EventProcessor {
    /** Adds the default parameters that the event does not set itself. */
    public void mergeParams(Bundle params, Bundle defaults) {
        for (String key : defaults.keySet()) {
            if (!params.containsKey(key)) {
                Bundle one = new Bundle(defaults);
                one.keySet().retainAll(java.util.Collections.singleton(key));
                params.putAll(one);
            }
        }
    }

    /** Drops parameters past the given count. */
    public void processEvent(EventRecord event, int maxParams) {
        Bundle params = (Bundle) event.params;
        java.util.List<String> keys = new java.util.ArrayList<>(params.keySet());
        for (int i = maxParams; i < keys.size(); i++) {
            params.remove(keys.get(i));
        }
    }

    public Bundle buildEventBundle(String name, Bundle params, List<String> allowed, boolean keepReserved) {
        return params == null ? new Bundle() : new Bundle(params);
    }
}
