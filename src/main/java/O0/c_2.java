/*
 * Wraps a SupportSQLiteDatabase so migrations and the create callback run SQL through o, which
 * executes one statement that returns no data.
 */
package O0;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** androidx.sqlite's SupportSQLiteDatabase as the migrations and callback use it: o = execSQL. */
public final class c_2 {

    public final SupportSQLiteDatabase database;

    public c_2(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void o(String sql) {
        database.execSQL(sql);
    }
}
