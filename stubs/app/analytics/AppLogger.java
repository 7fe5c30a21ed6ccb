// Stand-in for Firebase Analytics' logger (zzgo) under a renamed name: one level per field.
package app.analytics;

import android.util.Log;

public class AppLogger {
    public final LogMessageBuilder error = new LogMessageBuilder(Log.ERROR);
    public final LogMessageBuilder warning = new LogMessageBuilder(Log.WARN);
    public final LogMessageBuilder notice = new LogMessageBuilder(Log.WARN);
    public final LogMessageBuilder info = new LogMessageBuilder(Log.INFO);
    public final LogMessageBuilder debug = new LogMessageBuilder(Log.DEBUG);
    public final LogMessageBuilder verbose = new LogMessageBuilder(Log.VERBOSE);
}
