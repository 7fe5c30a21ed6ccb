package X2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** androidx.room.util.DBUtil.query without copying the cursor or a cancellation signal. */
public final class CursorQuery {
    private CursorQuery() {}

    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }
}
