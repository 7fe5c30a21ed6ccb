// Stand-in for Firebase Analytics' measurement service (zznc) under its renamed name: only the
// members prefs.sync.DispatchCallable and the app.analytics tasks call. No measurement runs here, so there is no data.
package app.analytics;

import android.os.Bundle;
import android.util.Log;

public final class MeasurementService {
    public final DatabaseHelper database = new DatabaseHelper();
    public final Scheduler scheduler = new Scheduler();
    public int pendingInits;
    public int completedInits;
    public String currentScreenName;
    public ConditionalPropertyRecord currentScreenRecord;

    public static void checkReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireInitialized(Object component) {
        checkReady(component);
    }

    public void ensureReady() {
    }

    public Bundle getBundleForApp(String appId) {
        return new Bundle();
    }

    public ConsentSettings getConsentSettings(String appId) {
        return new ConsentSettings();
    }

    public AppInfo getAppInfo(AppMetadata metadata) {
        return new AppInfo();
    }

    public Logger getLogger() {
        return new Logger();
    }

    public ServiceLogger logger() {
        return ServiceLogger.INSTANCE;
    }

    public MeasurementFlags getConfig() {
        return new MeasurementFlags(new AppContext());
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public static final class AppInfo {
        public String getAppInstanceId() {
            return null;
        }
    }

    public static final class Logger {
        public final Level warning = new Level();
    }

    public static final class Level {
        public void log(String message) {
            Log.w("FA", message);
        }
    }
}
