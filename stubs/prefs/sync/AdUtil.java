// Stand-in for Google Mobile Ads' util holder under its renamed name: handler is its main-thread
// handler; parseFilterConfig reads the JSON that names the preference files and keys to watch.
package prefs.sync;

import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class AdUtil {
    public static final AdHandler handler = new AdHandler(Looper.getMainLooper());

    private AdUtil() {
    }

    /** {"file": ["key", ...], ...} to file -> keys; text that is not such JSON gives no entries. */
    public static HashMap<String, Set<String>> parseFilterConfig(String json) {
        HashMap<String, Set<String>> filters = new HashMap<>();
        try {
            JSONObject config = new JSONObject(json);
            for (Iterator<String> names = config.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONArray keys = config.getJSONArray(name);
                Set<String> set = new HashSet<>();
                for (int i = 0; i < keys.length(); i++) {
                    set.add(keys.getString(i));
                }
                filters.put(name, set);
            }
        } catch (JSONException e) {
            filters.clear();
        }
        return filters;
    }
}
