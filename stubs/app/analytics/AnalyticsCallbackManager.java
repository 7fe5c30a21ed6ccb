// Stand-in for Firebase Analytics' client of the device's measurement service under a
// renamed name. No such service runs here, so it stays unbound: work for it waits in a queue.
package app.analytics;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsCallbackManager extends AppPart {
    public IAppMeasurementService service;
    public long lastScreenSent;
    private final List<Runnable> pending = new ArrayList<>();

    public AnalyticsCallbackManager(AppContext owner) {
        super(owner);
    }

    public void fetch(AtomicReference<?> result) {
    }

    public void fetchAppInstanceId(AtomicReference<String> result) {
        fetch(result);
    }

    public void disconnect() {
        service = null;
    }

    /** Binds nothing: there is no measurement service on this machine. */
    public void reconnectIfNeeded() {
    }

    public boolean isServiceAvailable() {
        return service != null;
    }

    public void runOnService(Runnable task) {
        if (service != null) {
            task.run();
        } else {
            pending.add(task);
        }
    }

    public MeasurementContext buildAppInfo(boolean withConsent) {
        return new MeasurementContext(getContext().getPackageName(), null);
    }

    public EventProcessor getUtils() {
        return ((AppContext) owner).eventProcessor;
    }

    public void updateConsentOnService(boolean reset) {
        runOnService(new ConsentTask(this, 0));
    }

    public void onScreenSent() {
        lastScreenSent = SystemClock.elapsedRealtime();
    }
}
