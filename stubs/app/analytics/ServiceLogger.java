// Stand-in for Firebase Analytics' logger (zzgo) under a renamed name: the one instance, with
// AppLogger's levels (logcat under the "FA" tag).
package app.analytics;

public final class ServiceLogger extends AppLogger {
    public static final ServiceLogger INSTANCE = new ServiceLogger();

    public static LogTag logTagFor(String appId) {
        return new LogTag(appId);
    }
}
