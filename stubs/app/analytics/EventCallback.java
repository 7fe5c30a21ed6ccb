// Stand-in for Firebase Analytics' component base (zzf) under a renamed name: the app context it
// works in, its clock and its thread check.
package app.analytics;

import timing.SystemTimeSource;

public abstract class EventCallback {
    public final Object app;

    public EventCallback(AppContext app) {
        this.app = app;
    }

    public abstract boolean onInitialize();

    public final Object timeSource() {
        return SystemTimeSource.INSTANCE;
    }

    public final void checkThread() {
        ((AppContext) app).scheduler.verifyThread();
    }
}
