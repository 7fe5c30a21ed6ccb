// Stand-in for Play services' app set id store under a renamed name: the id and its times live in
// the app's "app_set_id_storage" preferences.
package app.measurement.tasks;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppSetStorage {
    public final Context context;

    public AppSetStorage(Context context) {
        this.context = context;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    public static void updateLastUsedTime(Context context) throws AppSetException {
        if (!getPreferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            throw new AppSetException("Failed to store app set ID last used time.");
        }
    }
}
