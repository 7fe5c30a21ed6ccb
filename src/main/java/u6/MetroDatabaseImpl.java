/*
 * Implements MetroDao over a RoomDatabase. Each read builds a RoomSQLiteQuery, binds its arguments
 * and hands a DbQueryTask or an inline Callable to CoroutinesRoom, either as a one-shot suspend
 * call or as a Flow that reruns when the listed tables change. Writes go through LineWriteTask or
 * inline transactions, using the adapters created in the constructor. The type number given to
 * each DbQueryTask must match the row shape of its SQL, because that number alone decides how the
 * cursor is read and whether the query is released. Queries that return station or line names
 * choose English or local name columns from the default locale.
 */
package u6;

import J0.EntityAdapter;
import J0.RoomCoroutines;
import androidx.room.RoomDatabase;

import app.metro.MetroStation;

import Z5.MetroConverters;

import kotlin.coroutines.Continuation;

import k1.EntityInsertAdapter;
import k1.SharedStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.di.MetroType;
import app.metro.MetroTrack;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import ticket.TicketUserType;

public final class MetroDatabaseImpl implements MetroDao {

    /**
     * The database every query and transaction in this class runs on.
     */
    public final RoomDatabase database;

    /** The same database under the name LineStationViewModel reads. */
    public final RoomDatabase db;

    /**
     * Its conversion methods are called statically; the instance is kept so readers can
     * dereference it first.
     */
    public final MetroConverters converters;

    /**
     * Used both for single-line inserts in LineWriteTask and for the batch in insertTracks.
     */
    public final EntityInsertAdapter lineInsertAdapter;

    /**
     * Run by LineWriteTask for updateLine. In the default constructor branch it is the
     * LineDeleteUpdateAdapter that issues the Line UPDATE.
     */
    public final EntityAdapter lineUpdateAdapter;

    /**
     * The statement executed by refreshLines, acquired and released around each run.
     */
    public final SharedStatement sharedStatement;

    /**
     * Type 1 wires DeleteUpdateAdapter with adapter variants 11 and 2; any other type wires
     * LineDeleteUpdateAdapter with variants 7 and 1. Both branches assign the same fields, so the
     * rest of the class works unchanged either way.
     */
    public MetroDatabaseImpl(RoomDatabase roomDatabase, int type) {
        switch (type) {
            case 1:
                this.converters = new MetroConverters(4, null);
                this.database = roomDatabase;
                this.db = roomDatabase;
                this.lineInsertAdapter = new EntityInsertAdapter(this, roomDatabase, 11);
                new DeleteUpdateAdapter(this, roomDatabase, 0);
                this.lineUpdateAdapter = new DeleteUpdateAdapter(this, roomDatabase, 1);
                this.sharedStatement = new SharedStatement(this, roomDatabase, 2);
                return;
            default:
                this.converters = new MetroConverters(4, null);
                this.database = roomDatabase;
                this.db = roomDatabase;
                this.lineInsertAdapter = new EntityInsertAdapter(this, roomDatabase, 7);
                new LineDeleteUpdateAdapter(this, roomDatabase, 0);
                this.lineUpdateAdapter = new LineDeleteUpdateAdapter(this, roomDatabase, 1);
                this.sharedStatement = new SharedStatement(this, roomDatabase, 1);
                return;
        }
    }

    @Override
    public final Object insertLine(MetroStation metroStation, Continuation continuation) {
        // Type 0 inserts the line through lineInsertAdapter.
        return RoomCoroutines.execute(this.database, new LineWriteTask(this, metroStation, 0), continuation);
    }

    @Override
    public final Object updateLine(MetroStation metroStation, Continuation continuation) {
        // Type 1 falls to the update branch of LineWriteTask, which runs lineUpdateAdapter inside
        // its own transaction.
        return RoomCoroutines.execute(this.database, new LineWriteTask(this, metroStation, 1), continuation);
    }

    /**
     * Compares only the language part, so any English locale counts regardless of region. The
     * locale is read on every call, so a change takes effect on the next query.
     */
    private static boolean english() {
        return "en".equals(Locale.getDefault().getLanguage());
    }

    private Object read(RoomSQLiteQuery query, int type, Continuation continuation) {
        // The signal lets CoroutinesRoom cancel the running query when the calling coroutine is
        // cancelled. Passing false means the read is not wrapped in a transaction.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new DbQueryTask(this, query, type), continuation);
    }

    @Override
    public final Flow getAllLines() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Line", 0);
        // Type 0 keeps the query unreleased so the Flow can rerun it each time the Line table
        // changes.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"Line"}, new DbQueryTask(this, query, 0));
    }

    @Override
    public final Flow getLines(MetroType metroType) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Line WHERE metroType = ?", 1);
        // The enum is stored as its converted integer, so the filter must use the same conversion
        // as the writes.
        query.bindLong(1, MetroConverters.fromMetroType(metroType));
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"Line"}, new DbQueryTask(this, query, 0));
    }

    @Override
    public final Object getLineStations(int stationId, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LineStation WHERE stationId = ?", 1);
        query.bindLong(1, stationId);
        // Type 1 returns every LineStation row for the station as a list and releases the query
        // after that single read.
        return read(query, 1, continuation);
    }

    @Override
    public final Object getLineStation(int lineId, int stationId, Continuation continuation) {
        // At most one row is expected, and type 6 reads only the first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT *  FROM linestation ls where ls.lineId=? and ls.stationId=?", 2);
        query.bindLong(1, lineId);
        query.bindLong(2, stationId);
        return read(query, 6, continuation);
    }

    @Override
    public final Object getStationLine(int stationId, int lineId, int branchId, Continuation continuation) {
        boolean english = english();
        // Both variants return the same eleven columns in the same order and differ only in their
        // name sources. readUserStationInfo reads these columns by position, and limit 1 keeps the
        // result to one row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(english
                ? "SELECT s.stationId,s.englishName as stationName,l.lineId,l.englishName as lineName,s.latitude,s.longitude,s.isInterchange,s.isUnderWorking,l.stationTime,l.metroType,ls.branchId as branchId FROM Line l join linestation ls on l.lineId=ls.lineId join Station s on s.stationId=ls.stationId WHERE s.stationId = ? and l.lineId=? and ls.branchId=? limit 1"
                : "SELECT s.stationId,s.name as stationName,l.lineId,l.name as lineName,s.latitude,s.longitude,s.isInterchange,s.isUnderWorking,l.stationTime,l.metroType,ls.branchId as branchId FROM Line l join linestation ls on l.lineId=ls.lineId join Station s on s.stationId=ls.stationId WHERE s.stationId = ? and l.lineId=? and ls.branchId=? limit 1", 3);
        query.bindLong(1, stationId);
        query.bindLong(2, lineId);
        query.bindLong(3, branchId);
        // Types 9 and 8 share one reader, so the number only records which SQL ran.
        return read(query, english ? 9 : 8, continuation);
    }

    @Override
    public final Object getLastStation(int lineId, int orderIndex, int branchId, Continuation continuation) {
        boolean english = english();
        // Without GROUP BY, SQLite returns one aggregate row and takes the bare name column from
        // the row with the largest orderIndex. The result is the last station at or after
        // orderIndex on that branch. For stops at orderIndex 3, 4 and 5 and an orderIndex of 4, it
        // gives the name of stop 5 with num 5.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(english
                ? "SELECT s.englishName as name,Max(ls.orderIndex) as num FROM Station s join linestation ls on s.stationId=ls.stationId where ls.lineId=? and ls.orderIndex>=? and ls.branchId=?"
                : "SELECT s.name,Max(ls.orderIndex) as num FROM Station s join linestation ls on s.stationId=ls.stationId where ls.lineId=? and ls.orderIndex>=? and ls.branchId=?", 3);
        query.bindLong(1, lineId);
        query.bindLong(2, orderIndex);
        query.bindLong(3, branchId);
        return read(query, english ? 4 : 2, continuation);
    }

    @Override
    public final Object getFirstStation(int lineId, int orderIndex, int branchId, Continuation continuation) {
        boolean english = english();
        // Works the same way with min: for stops 1 to 5 and an orderIndex of 4, the row with
        // orderIndex 1 supplies both the name and num 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(english
                ? "SELECT s.englishName as name,min(ls.orderIndex) as num FROM Station s join linestation ls on s.stationId=ls.stationId where ls.lineId=? and ls.orderIndex<=? and ls.branchId=?"
                : "SELECT s.name,min(ls.orderIndex) as num FROM Station s join linestation ls on s.stationId=ls.stationId where ls.lineId=? and ls.orderIndex<=? and ls.branchId=?", 3);
        query.bindLong(1, lineId);
        query.bindLong(2, orderIndex);
        query.bindLong(3, branchId);
        // All four numbers, 2 to 5, reach the same StationName reader.
        return read(query, english ? 5 : 3, continuation);
    }

    @Override
    public final Flow getStations(List types) {
        StringBuilder sql = new StringBuilder("SELECT DISTINCT s.* FROM Station s JOIN LineStation ls ON s.stationId = ls.stationId JOIN Line l ON l.lineId = ls.lineId WHERE l.metroType IN (");
        // Adds one placeholder per type, so two types give IN (?,?). An empty list adds none, and
        // the query is acquired with zero arguments.
        for (int i = 0; i < types.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(") ORDER BY s.stationId");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), types.size());
        for (int i = 0; i < types.size(); i++) {
            // Placeholders are 1-based, so list item i binds to position i + 1.
            query.bindLong(i + 1, MetroConverters.fromMetroType((MetroType) types.get(i)));
        }
        // The Flow watches all three joined tables, because a change to any of them can alter the
        // result. Type 7 keeps the query for reruns.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"Station", "LineStation", "Line"}, new DbQueryTask(this, query, 7));
    }

    @Override
    public final Object getStations(int lineId, Continuation continuation) {
        // GROUP BY collapses a station that appears on several branches into one row. Rows are
        // ordered by their lowest branchId and then their lowest orderIndex.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT s.* FROM Station s JOIN LineStation ls ON s.stationId = ls.stationId WHERE ls.lineId = ? GROUP BY s.stationId ORDER BY MIN(ls.branchId), MIN(ls.orderIndex)", 1);
        query.bindLong(1, lineId);
        return read(query, 10, continuation);
    }

    @Override
    public final Object getStationPrice(int stationsCount, MetroType metroType, TicketUserType ticketUserType, Continuation continuation) {
        // Selects the tier with the smallest maxLinesCount not below stationsCount. With tiers 9,
        // 16 and 23 and a count of 12, the 16 row is returned; above 23 nothing matches and the
        // reader returns null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM StationPrice WHERE maxLinesCount >= ? AND metroType = ? AND ticketUserType = ? ORDER BY maxLinesCount LIMIT 1", 3);
        query.bindLong(1, stationsCount);
        query.bindLong(2, MetroConverters.fromMetroType(metroType));
        query.bindLong(3, MetroConverters.fromTicketUserType(ticketUserType));
        return read(query, 11, continuation);
    }

    @Override
    public final Object getStationPrice(int stationsCount, MetroType metroType, Continuation continuation) {
        // Defaults the ticket user type to PUBLIC.
        return getStationPrice(stationsCount, metroType, TicketUserType.PUBLIC, continuation);
    }

    @Override
    public final Flow getTracks() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MetroTrack ORDER BY `index`", 0);
        // This reader looks up each column by name on every row with getColumnIndexOrThrow, so a
        // missing column throws instead of reading the wrong position.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"MetroTrack"}, new Callable() {
            @Override
            public Object call() {
                Cursor cursor = X2.CursorQuery.query(database, query);
                try {
                    ArrayList tracks = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        tracks.add(new MetroTrack(cursor.getInt(cursor.getColumnIndexOrThrow("index")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("stationId")),
                                cursor.getString(cursor.getColumnIndexOrThrow("stationName")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("lineId")),
                                cursor.getString(cursor.getColumnIndexOrThrow("lineName")),
                                cursor.getDouble(cursor.getColumnIndexOrThrow("latitude")),
                                cursor.getDouble(cursor.getColumnIndexOrThrow("longitude")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("isInterchange")) != 0,
                                cursor.getInt(cursor.getColumnIndexOrThrow("isUnderWorking")) != 0,
                                cursor.getFloat(cursor.getColumnIndexOrThrow("stationTime")),
                                MetroConverters.toMetroType(cursor.getInt(cursor.getColumnIndexOrThrow("metroType"))),
                                cursor.getInt(cursor.getColumnIndexOrThrow("branchId"))));
                    }
                    return tracks;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public final Object insertTracks(List tracks, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() {
                // All tracks go in one transaction. If any insert throws, setTransactionSuccessful
                // is skipped and endTransaction rolls back every row inserted so far.
                database.beginTransaction();
                try {
                    lineInsertAdapter.insert((Iterable) tracks);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    @Override
    public final Object refreshLines(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() {
                // The statement is acquired before the transaction and released in the finally
                // after endTransaction, so it returns to sharedStatement even when the update
                // throws.
                SupportSQLiteStatement statement = sharedStatement.acquire();
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    sharedStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
        }, continuation);
    }
}
