/*
 * Gives components built on an AppContext typed access to that context's shared services. Most
 * getters read a field, pass it through AppContext.ensureInitialized and return it; check()
 * instead requires the lock to be started and then delegates to it.
 */
package app.analytics;

import base.ComponentBase;

public abstract class BaseAppComponent extends ComponentBase {
    public final AppMeasurementService getAppService() {
        // Each accessor casts the inherited context, so these methods require the component to
        // have been built with an AppContext.
        AppMeasurementService appService = ((AppContext) context).appService;
        AppContext.ensureInitialized(appService);
        return appService;
    }

    public final ConditionalEventManager getEventStore() {
        ConditionalEventManager eventManager = ((AppContext) context).eventManager;
        AppContext.ensureInitialized(eventManager);
        return eventManager;
    }

    public final AnalyticsCallbackManager getRequestQueue() {
        // Delegates to getCallbackManager with no initialization check here, as getInternals does.
        return ((AppContext) context).getCallbackManager();
    }

    public final AppLifecycleTracker getSchedulerService() {
        AppLifecycleTracker tracker = ((AppContext) context).lifecycleTracker;
        AppContext.ensureInitialized(tracker);
        return tracker;
    }

    @Override
    public final void check() {
        ComponentLock lock = ((AppContext) context).lock;
        AppContext.ensureStarted(lock);
        lock.check();
    }

    public final AppInternals getInternals() {
        return ((AppContext) context).getInternals();
    }

    public final ThreadPoolConfig getSettings() {
        AppContext appContext = (AppContext) context;
        AppContext.ensureInitialized(appContext.threadPoolConfig);
        return appContext.threadPoolConfig;
    }

    public BaseAppComponent(AppContext appContext) {
        super(appContext);
    }
}
