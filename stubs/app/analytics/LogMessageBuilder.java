// Stand-in for one level of Firebase Analytics' logger under a renamed name: writes to
// logcat under the "FA" tag, as the measurement service does.
package app.analytics;

import android.util.Log;

public final class LogMessageBuilder {
    private final int priority;

    LogMessageBuilder(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void log(Object value, String message) {
        Log.println(priority, "FA", message + ": " + value);
    }

    public void log(Object first, Object second, String message) {
        Log.println(priority, "FA", message + ": " + first + ", " + second);
    }

    public void logValue(Object value, String message) {
        log(value, message);
    }

    public void logValues(Object first, Object second, String message) {
        log(first, second, message);
    }
}
