/*
 * Wraps a pooled RoomSQLiteQuery: acquire takes one sized for argumentCount arguments, bindLong
 * fills 1-based positions, and after release the pool may reuse query, so it must not be read.
 */
package room;

import androidx.room.RoomSQLiteQuery;

/**
 * androidx.room.RoomSQLiteQuery as LineStationViewModel uses it (acquire, bindLong, release); the
 * pooled query itself is {@link #query}, which the DAO's query tasks read.
 */
public final class SqlQuery {

    public final RoomSQLiteQuery query;

    private SqlQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static SqlQuery acquire(String sql, int argumentCount) {
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void release() {
        query.release();
    }
}
