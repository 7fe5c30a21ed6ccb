/*
 * Runs against an owner's MeasurementService to store or clear per-app event data, the operation
 * picked by the mode given at construction. Mode 0 with a non-empty bundle stores the bundle, then
 * walks the app's raw_events rows in rowid order, rebuilds each event's parameters, merges in the
 * bundle, runs the event processor and writes the re-serialized event back to its row; mode 0 with
 * an empty bundle clears the app's events. Any other mode stores the bundle unless it is empty and
 * two config flags are both set, in which case it clears instead.
 */
package app.analytics;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.G2_2;
import com.google.android.gms.internal.measurement.O2_2;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.t1_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import checks.Preconditions2;
import app.util.EventSerializer;

public final class EventBatchTask implements Runnable {
    /**
     * Zero selects the store-and-rewrite path; any other value selects the default branch.
     */
    public final int mode;
    public final ServiceHolder owner;
    public final Bundle params;
    public final String appId;

    public EventBatchTask(ServiceHolder owner, Bundle params, String appId, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.params = params;
        this.appId = appId;
    }

    @Override
    public final void run() {
        Bundle bundle = params;
        ServiceHolder holder = owner;
        switch (mode) {
            case 0: {
                // The empty check decides between rewriting and clearing; an empty bundle skips
                // the whole loop and goes straight to clearAppEvents.
                boolean empty = bundle.isEmpty();
                MeasurementService service = holder.service;
                if (!empty) {
                    EventDatabase database = service.database;
                    MeasurementService.requireInitialized(database);
                    database.storeBundle(appId, bundle);
                    EventDatabase eventDatabase = service.database;
                    MeasurementService.requireInitialized(eventDatabase);
                    // Thread and initialization checks on the database run once before the loop
                    // and again before each row update.
                    eventDatabase.verifyThread();
                    eventDatabase.checkInitialized();
                    // Starting at -1 makes the first query match every row with rowid 0 or above;
                    // each later page resumes after the highest rowid handled so far.
                    long lastRowId = -1L;
                    // Reads the stored raw events page by page and writes each one back; ends when no rows are left
                    while (true) {
                        ArrayList list = new ArrayList();
                        // Example: after a page whose rows had rowids 3 to 1002, lastRowId is 1002
                        // and the next query asks for rowid > 1002.
                        String[] args = new String[]{appId, String.valueOf(lastRowId)};
                        Cursor cursor = null;
                        try {
                            // Pages hold at most 1000 rows ordered by rowid; the only ways out of
                            // the loop are an empty page or a query error, both of which return
                            // from run, so clearAppEvents below is never reached on this path.
                            cursor = eventDatabase.getWritableDatabase().query("raw_events",
                                    new String[]{"rowid", "name", "timestamp", "metadata_fingerprint", "data", "realtime"},
                                    "app_id = ? and rowid > ?", args, null, null, "rowid", "1000");
                            if (!cursor.moveToFirst()) {
                                return;
                            }
                            do {
                                long rowId = cursor.getLong(0);
                                long fingerprint = cursor.getLong(3);
                                // Column 5 counts as realtime only when it holds 1; any other
                                // value reads as false.
                                boolean realtime = cursor.getLong(5) == 1L;
                                byte[] blob = cursor.getBlob(4);
                                G2_2 builder;
                                try {
                                    // The merge helper can fail with an IOException that it does not declare
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    builder = (p1_2) ProtoUtils.mergeFrom(q1_2.E(), blob);
                                } catch (IOException e) {
                                    eventDatabase.getLogger().warning.log(
                                        ServiceLogger.logTagFor(appId),
                                        e,
                                        "Data loss. Failed to merge raw event. appId"
                                    );
                                    // A row whose blob cannot be merged is skipped and never added
                                    // to the list; lastRowId still moves past its rowid so the
                                    // next query does not return the same page again.
                                    if (rowId > lastRowId) {
                                        lastRowId = rowId;
                                    }
                                    continue;
                                }
                                // A null stored name becomes an empty string before it is set on
                                // the builder, together with the row's timestamp column.
                                String eventName = cursor.getString(1);
                                String safeName = eventName != null ? eventName : "";
                                builder.e();
                                q1_2.z((q1_2) builder.D, safeName);
                                long eventTime = cursor.getLong(2);
                                builder.e();
                                q1_2.B(eventTime, (q1_2) builder.D);
                                EventSerializer serializer = eventDatabase.getSerializer();
                                q1_2 event = (q1_2) builder.b();
                                Bundle eventParams = new Bundle();
                                // Each parameter goes into the Bundle by the first type check it
                                // passes, tried as double, float, long, string, then a non-empty
                                // nested list converted to parcelables; a parameter matching none
                                // is logged and left out.
                                Iterator iterator = event.G().iterator();
                                while (iterator.hasNext()) {
                                    t1_2 param = (t1_2) iterator.next();
                                    if (param.J()) {
                                        eventParams.putDouble(param.G(), param.r());
                                    } else if (param.K()) {
                                        eventParams.putFloat(param.G(), param.y());
                                    } else if (param.L()) {
                                        eventParams.putLong(param.G(), param.D());
                                    } else if (param.N()) {
                                        eventParams.putString(param.G(), param.H());
                                    } else if (!param.I().isEmpty()) {
                                        eventParams.putParcelableArray(param.G(), ProtoUtils.toParcelables((O2_2) param.I()));
                                    } else {
                                        serializer.getLogger().warning.log(param, "Unexpected parameter type for parameter");
                                    }
                                }
                                // The _o entry carries the origin; removing it keeps it out of the
                                // parameters handed to mergeParams and processEvent, and a missing
                                // origin becomes an empty string.
                                String origin = eventParams.getString("_o");
                                eventParams.remove("_o");
                                String name = event.F();
                                String safeOrigin = origin == null ? "" : origin;
                                long timestamp = event.D();
                                EventRecord eventEntry = new EventRecord(timestamp, eventParams, name, safeOrigin);
                                // The event's parameters and the bundle being stored are both
                                // passed to mergeParams before processing.
                                eventDatabase.getEventProcessor().mergeParams((Bundle) eventEntry.params, bundle);

                                EventProcessor processor = eventDatabase.getEventProcessor();
                                MeasurementConfig config = eventDatabase.getConfig();
                                // The configured batch value is clamped to 25..100: a setting of
                                // 10 gives max(min(10,100),25) = 25, 60 stays 60, and 500 gives
                                // 100.
                                int max = Math.max(Math.min(config.getIntFlag(appId, MeasurementConfigKeys.MAX_BATCH), 100), 25);
                                processor.processEvent(eventEntry, max);

                                // previousTimestamp is read from the builder's message, not from
                                // the row's timestamp column.
                                long previousTimestamp = ((q1_2) builder.D).C();
                                // Rows are gathered first and written back only after the cursor
                                // has been closed in the finally block.
                                list.add(new QueuedEvent(rowId, fingerprint, realtime, previousTimestamp, eventEntry));
                            } while (cursor.moveToNext());
                        } catch (SQLiteException e) {
                            eventDatabase.getLogger().warning.log(
                                ServiceLogger.logTagFor(appId),
                                e,
                                "Data loss. Error querying raw events. appId"
                            );
                            return;
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }

                        // Each queued row is re-serialized as an EventEntry and written over its
                        // own rowid, keeping its fingerprint and realtime flag.
                        int mSize = list.size();
                        int index = 0;
                        while (index < mSize) {
                            QueuedEvent queued = (QueuedEvent) list.get(index);
                            AppMeasurementHost host = (AppMeasurementHost) eventDatabase.host;
                            EventRecord eventRecord = queued.event;
                            long rowId = queued.rowId;
                            String name = (String) eventRecord.name;
                            String origin = (String) eventRecord.origin;
                            long timestamp = eventRecord.timestamp;
                            Bundle eventParams = (Bundle) eventRecord.params;
                            index++;
                            long previousTimestamp = queued.previousTimestamp;
                            EventEntry eventEntry2 = new EventEntry(host, name, appId, origin, timestamp, previousTimestamp, eventParams);
                            eventDatabase.verifyThread();
                            eventDatabase.checkInitialized();
                            String appId2 = eventEntry2.appId;
                            // The entry's app id must be non-empty before it is serialized and
                            // stored.
                            Preconditions2.checkNotEmpty(appId2);
                            byte[] data = eventDatabase.getSerializer().serialize(eventEntry2).c();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("app_id", appId2);
                            contentValues.put("name", eventEntry2.name);
                            contentValues.put("timestamp", Long.valueOf(eventEntry2.timestamp));
                            contentValues.put("metadata_fingerprint", Long.valueOf(queued.metadataFingerprint));
                            contentValues.put("data", data);
                            contentValues.put("realtime", Integer.valueOf(queued.realtime ? 1 : 0));
                            try {
                                SQLiteDatabase db = eventDatabase.getWritableDatabase();
                                String[] args2 = new String[]{String.valueOf(rowId)};
                                long update = db.update("raw_events", contentValues, "rowid = ?", args2);
                                // An update touching anything other than exactly one row, such as
                                // 0 when no row has that rowid, is only logged and the loop
                                // continues.
                                if (update != 1L) {
                                    eventDatabase.getLogger().warning.log(
                                        ServiceLogger.logTagFor(appId2),
                                        update,
                                        "Failed to update raw event. appId, updatedRows"
                                    );
                                }
                            } catch (SQLiteException e) {
                                // A failed update is logged and the loop goes on; its rowid still
                                // advances lastRowId, so that row is not retried.
                                ServiceLogger logger = eventDatabase.getLogger();
                                LogTag tag = ServiceLogger.logTagFor(appId2);
                                logger.warning.log(tag, e, "Error updating raw event. appId");
                            }
                            if (rowId > lastRowId) {
                                lastRowId = rowId;
                            }
                        }
                    }
                }
                // Reached only when the bundle was empty.
                EventDatabase databasePart = service.database;
                MeasurementService.requireInitialized(databasePart);
                databasePart.clearAppEvents(appId);
                return;
            }

            default: {
                MeasurementService service = holder.service;
                // Both flags are resolved with no override; clearing needs an empty bundle and
                // both flags true, so an empty bundle with either flag false is still passed to
                // storeBundle.
                boolean resetOnEmpty = service.getConfig().resolveBooleanFlag(null, MeasurementConfigKeys.RESET_ON_EMPTY_FLAG);
                boolean skipEmpty = service.getConfig().resolveBooleanFlag(null, MeasurementConfigKeys.SKIP_EMPTY_FLAG);
                boolean empty = bundle.isEmpty();
                if (empty && resetOnEmpty && skipEmpty) {
                    // Clear all data if conditions are met
                    EventDatabase databaseDefault = service.database;
                    MeasurementService.requireInitialized(databaseDefault);
                    databaseDefault.clearAppEvents(appId);
                } else {
                    // Store event data if conditions are not met
                    EventDatabase databaseDefault = service.database;
                    MeasurementService.requireInitialized(databaseDefault);
                    databaseDefault.storeBundle(appId, bundle);
                }
                return;
            }
        }
    }
}
