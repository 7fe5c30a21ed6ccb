// Stand-in for Firebase Analytics' app-side state (zzhj) under a renamed name: the components a
// running measurement keeps. Only the scheduler, callback manager and app internals are created
// here; each other component stays null until a caller sets it.
package app.analytics;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import timing.SystemTimeSource;

/**
 * Holds the measurement components as public fields for callers to set. ensureStarted, checkReady
 * and checkComponent only test for null. checkInitialized also tests an AppPart's initialized
 * flag, verifyActive has an empty body, and getContext prefers context over appContext while
 * canUpload prefers appContext.
 */
public class AppContext implements ImageResource {
    public Context context;
    public Context appContext;
    public MeasurementFlags flags;
    public MeasurementConfig config;
    public boolean analyticsEnabled;
    public boolean started;
    public String originOverride;
    public long startTime;
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
    public AppMeasurementService appService;
    public ConditionalEventManager eventManager;
    public AppLifecycleTracker lifecycleTracker;
    public ComponentLock lock;
    public ThreadPoolConfig threadPoolConfig;
    public SessionTracker sessionTracker;
    public EventStore eventStore;
    public EventProcessor eventProcessor;
    public PreferenceStore preferenceStore;
    public AnalyticsController controller;
    public AppLogger logger = ServiceLogger.INSTANCE;
    public final Scheduler scheduler = new Scheduler();
    public AnalyticsCallbackManager callbackManager = new AnalyticsCallbackManager(this);
    public AppInternals appInternals = new AppInternals(this);

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureStarted(Object component) {
        ensureInitialized(component);
    }

    public static void checkReady(Object component) {
        ensureInitialized(component);
    }

    public static void checkInitialized(Object component) {
        ensureInitialized(component);
        if (component instanceof AppPart && !((AppPart) component).initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public static void checkComponent(Object component) {
        ensureInitialized(component);
    }

    public AnalyticsCallbackManager getCallbackManager() {
        return callbackManager;
    }

    public AppInternals getInternals() {
        return appInternals;
    }

    public AppInternals getAppInternals() {
        return appInternals;
    }

    public void ensureAppInternals() {
        checkComponent(appInternals);
    }

    public boolean isEnabled() {
        return analyticsEnabled;
    }

    /** Uploading needs the network permissions and the measurement receiver and service declared. */
    public boolean canUpload() {
        Context app = appContext != null ? appContext : context;
        return eventProcessor.hasPermission("android.permission.INTERNET")
                && eventProcessor.hasPermission("android.permission.ACCESS_NETWORK_STATE")
                && EventProcessor.isReceiverEnabled(app) && EventProcessor.isServiceEnabled(app);
    }

    @Override
    public void verifyActive() {
    }

    @Override
    public Scheduler getScheduler() {
        return scheduler;
    }

    @Override
    public Context getContext() {
        return context != null ? context : appContext;
    }

    @Override
    public Object getClock() {
        return SystemTimeSource.INSTANCE;
    }

    @Override
    public AppLogger getLogger() {
        return logger;
    }
}
