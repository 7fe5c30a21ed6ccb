/*
 * Marks an open helper as e_2 while keeping every SupportSQLiteOpenHelper method, so helpers built
 * by the library can pass where e_2 is required, as in i_2's factory.
 */
package N0;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** androidx.sqlite's SupportSQLiteOpenHelper under its R8 name. */
public interface e_2 extends SupportSQLiteOpenHelper {

    /** The given helper seen as an e_2; every call is handed on to it. */
    static e_2 of(SupportSQLiteOpenHelper helper) {
        // A helper that already is an e_2, such as O0.g_2, comes back unchanged, so adapters never
        // nest.
        if (helper instanceof e_2) {
            return (e_2) helper;
        }
        // The adapter holds only the helper and forwards all five methods to it, so closing the
        // adapter closes the helper.
        return new e_2() {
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
        };
    }
}
