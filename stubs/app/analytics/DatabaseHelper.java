// Stand-in for Firebase Analytics' measurement database (zzal) under its renamed name. No
// measurement data is stored here, so an app has no rows; the trigger URI table is made on start.
package app.analytics;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;
import java.util.List;

import timing.SystemTimeSource;

public final class DatabaseHelper extends EventDatabase {
    private final MeasurementService service;

    public DatabaseHelper() {
        this.service = null;
    }

    public DatabaseHelper(MeasurementService service) {
        this.service = service;
        service.pendingInits++;
    }

    public List loadForApp(String appId) {
        return Collections.emptyList();
    }

    public void initializeService() {
        service.completedInits++;
    }

    public void prepareDatabase() {
        getDatabase().execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (app_id TEXT NOT NULL, trigger_uri TEXT NOT NULL,"
                + " timestamp_millis INTEGER NOT NULL, source INTEGER NOT NULL)");
    }

    public boolean hasTriggerStorage() {
        return DatabaseUtils.queryNumEntries(getDatabase(), "sqlite_master", "type = 'table' AND name = ?", new String[]{"trigger_uris"}) > 0;
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    public void checkOnWorkerThread() {
    }

    public void checkServiceStarted() {
    }

    public Object getClock() {
        return SystemTimeSource.INSTANCE;
    }
}
