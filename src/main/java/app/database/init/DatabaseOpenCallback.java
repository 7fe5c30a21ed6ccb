package app.database.init;

import android.app.Application;

public final class DatabaseOpenCallback extends J0.C_2 {
    public final Application application;

    public final E7.a_2 database;

    public DatabaseOpenCallback(Application application, E7.a_2 databaseProvider) {
        this.application = application;
        this.database = databaseProvider;
    }

    @Override
    public final void a(O0.c_2 supportSQLiteDatabase) {
        X2.a_2.M(
                b8.A_2.a(b8.I_2.b),
                null, null,
                new InsertAndMigrateCoroutine(this.application, this.database, null), 3
        );
    }
}
