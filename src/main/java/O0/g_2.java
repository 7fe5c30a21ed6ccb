/*
 * Builds an open helper with the library's framework factory from five settings and forwards every
 * SupportSQLiteOpenHelper call to it. Because this class already implements e_2, e_2.of returns it
 * unchanged instead of wrapping it. The database file is not opened at construction: the first
 * getWritableDatabase or getReadableDatabase call opens it, and close releases it.
 */
package O0;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import N0.e_2;

/** sqlite-framework's FrameworkSQLiteOpenHelper under its R8 name, handing on to the library's. */
public final class g_2 implements e_2 {
    private final SupportSQLiteOpenHelper helper;

    public g_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback,
            boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        // The helper is created once, here, with each argument put into the builder unchanged.
        helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback)
                        .noBackupDirectory(useNoBackupDirectory).allowDataLossOnRecovery(allowDataLossOnRecovery)
                        .build());
    }

    @Override
    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    @Override
    public void close() {
        helper.close();
    }
}
