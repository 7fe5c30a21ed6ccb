// Stand-in for Firebase Analytics' event helper (zzos) under a renamed name: builds an event's
// parameter bundle (a copy of the given one).
package app.analytics;

import android.os.Bundle;

import java.util.List;

public class EventProcessor {
    public Bundle buildEventBundle(String name, Bundle params, List<String> allowed, boolean keepReserved) {
        return params == null ? new Bundle() : new Bundle(params);
    }
}
