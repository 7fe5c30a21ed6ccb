// Stand-in for Firebase Analytics' app-side state (zzhj) under a renamed name: the components a
// running measurement keeps. None is created here, so each stays null until a caller sets it.
package app.analytics;

import android.content.Context;

public class AppContext {
    public Context context;
    public MeasurementFlags flags;
    public boolean analyticsEnabled;
    public AppMeasurementService appService;
    public ConditionalEventManager eventManager;
    public AppLifecycleTracker lifecycleTracker;
    public ComponentLock lock;
    public ThreadPoolConfig threadPoolConfig;
    public final Scheduler scheduler = new Scheduler();
    private final AnalyticsCallbackManager callbackManager = new AnalyticsCallbackManager();
    private final AppInternals internals = new AppInternals();

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureStarted(Object component) {
        ensureInitialized(component);
    }

    public AnalyticsCallbackManager getCallbackManager() {
        return callbackManager;
    }

    public AppInternals getInternals() {
        return internals;
    }
}
