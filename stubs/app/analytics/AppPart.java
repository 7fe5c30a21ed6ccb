// Stand-in for Firebase Analytics' app-side component base under a new
// name: the AppContext it belongs to (owner), its started and initialized flags, and the shared
// parts it reaches. All measurement work runs on the caller's thread here, so the thread check passes.
package app.analytics;

import android.content.Context;

import timing.SystemTimeSource;

public abstract class AppPart {
    public Object owner;
    public boolean initialized;
    private boolean started;

    public AppPart(AppContext owner) {
        this.owner = owner;
    }

    public void initializeComponent() {
        if (started) {
            throw new IllegalStateException("Can't initialize twice");
        }
        started = true;
        ((AppContext) owner).initializedCount.incrementAndGet();
    }

    public void checkStarted() {
        if (!started) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void checkOnWorkerThread() {
    }

    public AppLogger getLogger() {
        return ((AppContext) owner).getLogger();
    }

    public Context getContext() {
        return ((AppContext) owner).getContext();
    }

    public Object getClock() {
        return SystemTimeSource.INSTANCE;
    }

    public PreferenceStore getPreferences() {
        return ((AppContext) owner).preferenceStore;
    }
}
