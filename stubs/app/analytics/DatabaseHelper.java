// Stand-in for Firebase Analytics' measurement database (zzal) under its renamed name. No
// measurement data is stored here, so an app has no rows.
package app.analytics;

import java.util.Collections;
import java.util.List;

public final class DatabaseHelper extends EventDatabase {
    public List loadForApp(String appId) {
        return Collections.emptyList();
    }
}
