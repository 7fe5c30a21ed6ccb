// Stand-in for Firebase Analytics' measurement database (zzal) under a renamed name: raw events
// in an in-memory SQLite table and each app's default event parameters. Nothing is logged here,
// so the queries find no rows unless a caller stores some.
package app.analytics;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.EventSerializer;

public class EventDatabase {
    public final AppMeasurementHost host = new AppMeasurementHost();
    public final Map<String, Bundle> defaultParams = new HashMap<>();
    private final EventSerializer serializer = new EventSerializer();
    private final EventProcessor processor = new EventProcessor();
    private final MeasurementConfig config = new MeasurementConfig(null);
    private SQLiteDatabase database;

    public List queryEvents(String appId, String origin, String name) {
        return Collections.emptyList();
    }

    public List queryEventTypes(String appId, String origin, String name) {
        return Collections.emptyList();
    }

    public synchronized SQLiteDatabase getWritableDatabase() {
        if (database == null) {
            // SQLiteDatabase.create(null) makes an in-memory database whose rows vanish once it is
            // closed or the process ends, while Firebase Analytics keeps its measurement data in a
            // database file on the device.
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE raw_events (app_id TEXT NOT NULL, name TEXT NOT NULL, timestamp INTEGER NOT NULL,"
                    + " metadata_fingerprint INTEGER NOT NULL, data BLOB NOT NULL, realtime INTEGER)");
        }
        return database;
    }

    public synchronized void storeBundle(String appId, Bundle params) {
        defaultParams.put(appId, new Bundle(params));
    }

    public synchronized void clearAppEvents(String appId) {
        defaultParams.remove(appId);
    }

    public void verifyThread() {
    }

    public void checkInitialized() {
    }

    public ServiceLogger getLogger() {
        return ServiceLogger.INSTANCE;
    }

    public EventSerializer getSerializer() {
        return serializer;
    }

    public EventProcessor getEventProcessor() {
        return processor;
    }

    public MeasurementConfig getConfig() {
        return config;
    }
}
