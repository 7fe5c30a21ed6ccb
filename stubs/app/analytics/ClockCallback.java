// Stand-in for Firebase Analytics' engagement-time task (zzmi) under a renamed name: the clock state
// it reports on. No measurement runs here, so running it notes nothing.
package app.analytics;

public final class ClockCallback implements Runnable {
    public final Object clock;
    public final AppContext app;
    public final int kind;

    public ClockCallback(Object clock, AppContext app, int kind) {
        this.clock = clock;
        this.app = app;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
