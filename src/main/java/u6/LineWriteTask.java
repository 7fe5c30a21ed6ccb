/*
 * Wraps a single insert or update of a MetroStation in the Line table as a Callable.
 * MetroDatabaseImpl.insertLine and updateLine run it through RoomCoroutines.execute, and the type
 * passed at construction picks the adapter.
 */
package u6;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import app.metro.MetroStation;

import java.util.concurrent.Callable;

public final class LineWriteTask implements Callable {

    public final int type;

    public final MetroDatabaseImpl dao;

    /**
     * The one row this task writes, fixed at construction.
     */
    public final MetroStation line;

    public LineWriteTask(MetroDatabaseImpl metroDatabaseImpl, MetroStation metroStation, int type) {
        this.type = type;
        this.dao = metroDatabaseImpl;
        this.line = metroStation;
    }

    // Type 0 inserts the line, any other type updates it, each in its own transaction.
    public final Unit write() {
        Unit unit = Unit.INSTANCE;
        MetroDatabaseImpl metroDatabaseImpl = this.dao;
        MetroStation metroStation = this.line;
        switch (this.type) {
            case 0: {
                RoomDatabase roomDatabase = metroDatabaseImpl.database;
                roomDatabase.beginTransaction();
                try {
                    metroDatabaseImpl.lineInsertAdapter.insert(metroStation);
                    // Committed only if insert returns normally. An exception skips
                    // setTransactionSuccessful, so endTransaction rolls the insert back and the
                    // exception reaches the caller.
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return unit;
            }
            default: {
                RoomDatabase roomDatabase = metroDatabaseImpl.database;
                roomDatabase.beginTransaction();
                try {
                    metroDatabaseImpl.lineUpdateAdapter.handle(metroStation);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return unit;
            }
        }
    }

    /**
     * Both branches call write and return Unit.INSTANCE; the type split happens inside write.
     */
    @Override
    public final Object call() {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                write();
                return unit;
            default:
                write();
                return unit;
        }
    }
}
