// Stand-in for Firebase Analytics' event under edit (zzgu) under a renamed name.
package app.analytics;

import android.os.Bundle;

public final class EventRecord {
    public final long timestamp;
    public final Object params;
    public final Object name;
    public final Object origin;

    public EventRecord(long timestamp, Bundle params, String name, String origin) {
        this.timestamp = timestamp;
        this.params = params;
        this.name = name;
        this.origin = origin;
    }
}
