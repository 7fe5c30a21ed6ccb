/*
 * Splits a Room DatabaseConfiguration into the context, the name and an N0.d_2 factory that the
 * database subclass reads, and keeps the configuration whole for Room constructors such as G_2.
 */
package J0;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import N0.c_2;
import N0.d_2;
import N0.e_2;

/**
 * androidx.room.DatabaseConfiguration as the generated database reads it: a = context, b = name,
 * c = the open-helper factory (handing on to the configured SupportSQLiteOpenHelper.Factory).
 */
public final class i_2 {

    public final Context a;

    public final String b;

    public final d_2 c;

    public final DatabaseConfiguration configuration;

    public i_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = configuration.context;
        this.b = configuration.name;
        SupportSQLiteOpenHelper.Factory factory = configuration.sqliteOpenHelperFactory;
        // Each b call turns the N0.c_2 into a library Configuration, has the configured factory
        // build the helper, and wraps that helper through e_2.of.
        this.c = new d_2() {
            @Override
            public e_2 b(c_2 config) {
                return e_2.of(factory.create(config.toConfiguration()));
            }
        };
    }
}
