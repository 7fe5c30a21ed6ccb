// Stand-in for Firebase Analytics' logger (zzgo) under a renamed name: its levels write to logcat
// under the "FA" tag, as the measurement service does.
package app.analytics;

import android.util.Log;

public final class ServiceLogger {
    public static final ServiceLogger INSTANCE = new ServiceLogger();

    public final Level error = new Level(Log.ERROR);
    public final Level warning = new Level(Log.WARN);
    public final Level verbose = new Level(Log.VERBOSE);

    public static LogTag logTagFor(String appId) {
        return new LogTag(appId);
    }

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void log(Object first, Object second, String message) {
            Log.println(priority, "FA", message + ": " + first + ", " + second);
        }

        public void logValue(Object value, String message) {
            log(value, message);
        }
    }
}
