// Stand-in for Play Core's tagged logger under a renamed name.
package app.billing;

import android.util.Log;

import logging.PlayCoreLogger;

public final class TaggedLogger extends PlayCoreLogger {
    public TaggedLogger(String tag) {
        super(tag);
    }

    public void info(String message, Object... args) {
        log(message, args);
    }

    public void warn(String message, Object... args) {
        Log.w("PlayCore", format(tag, message, args));
    }

    public void error(String message, Object... args) {
        Log.e("PlayCore", format(tag, message, args));
    }
}
