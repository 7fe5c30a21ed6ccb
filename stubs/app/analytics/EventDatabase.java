// Stand-in for Firebase Analytics' measurement database queries (zzal) under a renamed name.
// No measurement data is stored here, so every query finds no rows.
package app.analytics;

import java.util.Collections;
import java.util.List;

public class EventDatabase {
    public List queryEvents(String appId, String origin, String name) {
        return Collections.emptyList();
    }

    public List queryEventTypes(String appId, String origin, String name) {
        return Collections.emptyList();
    }
}
