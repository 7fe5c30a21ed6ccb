// Stand-in for Firebase Analytics' measurement service (zznc) under its renamed name: only the
// members prefs.sync.DispatchCallable and the app.analytics tasks call. No measurement runs here:
// no app is registered with it, and a user property is only kept in memory.
package app.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timing.SystemTimeSource;

public final class MeasurementService {
    public DatabaseHelper database = new DatabaseHelper();
    public final Scheduler scheduler = new Scheduler();
    public int pendingInits;
    public int completedInits;
    public boolean initialized;
    public String currentScreenName;
    public ConditionalPropertyRecord currentScreenRecord;
    public List<Runnable> pendingTasks;
    public ServiceSetup setup;
    public ServiceConnectionHandler connectionHandler = new ServiceConnectionHandler();
    public ConfigLoader configLoader;
    public ConfigStore configStore;
    public BatchUploader batchUploader;
    public EventBatcher eventBatcher;
    public ComponentFactory componentFactory;
    public final Map<String, Object> userProperties = new HashMap<>();
    private final MeasurementFlags config = new MeasurementFlags(new AppContext());

    public static void checkReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireInitialized(Object component) {
        checkReady(component);
    }

    public static void checkRegistered(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public void ensureReady() {
    }

    public void checkRunning() {
        if (!initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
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

    /** The metadata of a registered app; no app is registered here. */
    public MeasurementContext getAppInfo(String packageName) {
        return null;
    }

    public void storeEvent(UploadEvent event, MeasurementContext appInfo) {
        // The value is kept under "appId/name" (for example "app1/level"), while Firebase
        // Analytics writes user properties to its on-device database.
        userProperties.put(appInfo.appId + "/" + event.property.getKey(), event.property.getValue());
    }

    public void removeEvent(UploadEvent event, MeasurementContext appInfo) {
        userProperties.remove(appInfo.appId + "/" + event.property.getKey());
    }

    public void processQueue() {
        List<Runnable> tasks = pendingTasks;
        if (!initialized || tasks == null) {
            return;
        }
        pendingTasks = null;
        for (Runnable task : new ArrayList<>(tasks)) {
            task.run();
        }
    }

    public void onStarted() {
        processQueue();
    }

    public ServiceLogger getLogger() {
        return ServiceLogger.INSTANCE;
    }

    public ServiceLogger logger() {
        return ServiceLogger.INSTANCE;
    }

    public MeasurementFlags getConfig() {
        return config;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public Object getClock() {
        return SystemTimeSource.INSTANCE;
    }

    public static final class AppInfo {
        public String getAppInstanceId() {
            return null;
        }
    }
}
