/*
 * Acts as a database callback: when a receives the opened database, it launches the
 * insert-and-migrate coroutine with the stored application and lazy database handle, and it never
 * uses the SQLite argument itself.
 */
package app.database.init;

import android.app.Application;

import com.rennero.cairometro.feature_data.data.db.MyDatabase;

import dagger.Lazy;

public final class DatabaseOpenCallback extends J0.C_2 {
    public final Application application;

    public final Lazy<MyDatabase> database;

    public DatabaseOpenCallback(Application application, Lazy<MyDatabase> databaseProvider) {
        this.application = application;
        this.database = databaseProvider;
    }

    @Override
    public final void a(O0.c_2 supportSQLiteDatabase) {
        InsertAndMigrateCoroutineKt.launchInsertAndMigrateCoroutine(this.application, this.database);
    }
}
