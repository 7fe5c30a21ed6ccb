/*
 * Runnable that applies one session operation to the service, chosen by mode. Mode 0 stores the
 * timestamp as the session timeout and logs it verbosely; any other mode updates the session with
 * that timestamp and then asks the request queue to fetch.
 */
package app.analytics;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionTimeoutTask implements Runnable {
    public final int mode;
    public final long timestamp;
    public final AppMeasurementService service;

    public SessionTimeoutTask(AppMeasurementService service, long timestamp, int mode) {
        this.mode = mode;
        this.timestamp = timestamp;
        this.service = service;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        long timestamp = this.timestamp;
        AppMeasurementService service = this.service;
        switch (mode) {
            case 0:
                {
                    service.getStorage().sessionTimeout.set(timestamp);
                    ServiceLogger logger = service.getLogger();
                    Long boxedTimestamp = timestamp;
                    logger.verbose.log(boxedTimestamp, "Session timeout duration set");
                    return;
                }
            default:
                service.updateSession(true, timestamp);
                // A new AtomicReference is passed and not kept, so whatever fetch places in it is
                // not read here.
                service.getRequestQueue().fetch(new AtomicReference<>());
                return;
        }
    }
}
