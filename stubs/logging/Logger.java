// Stand-in for Firebase In-App Messaging's Logging under a renamed name: verbose goes to logcat.
package logging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void verbose(String message) {
        if (Log.isLoggable("FIAM.Headless", Log.VERBOSE)) {
            Log.v("FIAM.Headless", message);
        }
    }
}
