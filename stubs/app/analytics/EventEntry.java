// Stand-in for Firebase Analytics' event (zzbc) under a renamed name: what one logged event holds.
package app.analytics;

import android.os.Bundle;

public final class EventEntry {
    public final AppMeasurementHost host;
    public final String name;
    public final String appId;
    public final String origin;
    public final long timestamp;
    public final long previousTimestamp;
    public final Bundle params;

    public EventEntry(AppMeasurementHost host, String name, String appId, String origin, long timestamp,
            long previousTimestamp, Bundle params) {
        this.host = host;
        this.name = name;
        this.appId = appId;
        this.origin = origin;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        this.params = params;
    }
}
