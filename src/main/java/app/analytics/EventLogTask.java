/*
 * Runnable that captures the arguments of one logEvent call and replays them on the service when
 * run, on whichever thread executes it.
 */
package app.analytics;

import android.os.Bundle;

public final class EventLogTask implements Runnable {
    public final String name;
    public final String origin;
    public final long timestamp;
    public final Bundle params;
    public final boolean persistent;
    public final boolean realtime;
    public final boolean authenticated;
    public final String tag;
    public final AppMeasurementService service;

    /**
     * The bundle reference is kept as passed, so changes the caller makes to it before the task
     * runs are seen by logEvent.
     */
    public EventLogTask(AppMeasurementService service, String name, String origin, long timestamp, Bundle params, boolean persistent, boolean realtime, boolean authenticated) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.params = params;
        this.persistent = persistent;
        this.realtime = realtime;
        this.authenticated = authenticated;
        // No constructor argument sets the tag, so logEvent always receives null for it.
        this.tag = null;
        this.service = service;
    }

    @Override
    public final void run() {
        boolean authenticated = this.authenticated;
        String tag = this.tag;
        service.logEvent(name, origin, timestamp, params, persistent, realtime, authenticated, tag);
    }
}
