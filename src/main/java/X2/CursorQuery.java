/*
 * Static helpers: a Room query that returns its cursor directly, and two Dagger precondition
 * checks. query passes false for copying and null for cancellation, so the cursor comes straight
 * from the database and the caller must close it.
 */
package X2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * androidx.room.util.DBUtil.query without copying the cursor or a cancellation signal; also the
 * dagger.internal.Preconditions checks the hand-written components call under this name.
 */
public final class CursorQuery {
    private CursorQuery() {}

    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }

    /** dagger.internal.Preconditions.checkNotNullFromProvides under this name. */
    public static <T> T checkNotNull(T value) {
        // A non-null value comes back unchanged; null throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }

    /** dagger.internal.Preconditions.checkBuilderRequirement under this name. */
    public static <T> void checkBuilderRequirement(T value, Class<T> type) {
        // A null value throws IllegalStateException naming type, so a builder missing a required
        // part fails when it is built.
        dagger.internal.Preconditions.checkBuilderRequirement(value, type);
    }
}
