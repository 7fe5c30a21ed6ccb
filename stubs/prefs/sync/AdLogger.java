// Stand-in for Google Mobile Ads' internal logger (zze's debug log) under its renamed name:
// writes the message to logcat under the "Ads" tag.
package prefs.sync;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void log(String message) {
        Log.d("Ads", message);
    }
}
