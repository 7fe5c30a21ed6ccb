/*
 * Applies schema migrations to MyDatabase, with one class serving two steps. The (Application,
 * Lazy) constructor registers the step from version 1 to 2, and the (Lazy, Application)
 * constructor registers the step from 2 to 3; migrationKind records which one was chosen. a runs
 * that step's SQL on the given database and then launches a coroutine that is handed the
 * application and the lazy database handle.
 */
package app.database.init;

import android.app.Application;
import android.util.Log;

import com.rennero.cairometro.feature_data.data.db.MyDatabase;

import dagger.Lazy;


public final class DatabaseMigration extends K0.a_2 {
    // 0 migrates version 1 to 2, 1 migrates version 2 to 3
    public final int migrationKind;
    public final Lazy<MyDatabase> database;
    public final Application application;

    public DatabaseMigration(Application application, Lazy<MyDatabase> database) {
        super(1, 2);
        migrationKind = 0;
        this.application = application;
        this.database = database;
    }
    /**
     * The two constructors differ only in parameter order, and that order alone picks the step, so
     * swapping the arguments at a call site silently selects the other migration.
     */
    public DatabaseMigration(Lazy<MyDatabase> database, Application application) {
        super(2, 3);
        migrationKind = 1;
        this.database = database;
        this.application = application;
    }

    @Override
    public final void a(O0.c_2 supportSQLiteDatabase) {
        switch (migrationKind){
            case 0:
                Log.e("databaseMigration 2", "Added");
                Log.e("databaseMigration", "onOpen");
                // New NOT NULL columns need a DEFAULT so existing rows get a value: branchId 0,
                // the time columns '', frequencyRate 0.0, metroType 1 and the subscription flags
                // 0.
                supportSQLiteDatabase.o("ALTER TABLE PathStep ADD COLUMN branchId INTEGER NOT NULL DEFAULT 0");
                supportSQLiteDatabase.o("ALTER TABLE MetroTrack ADD COLUMN branchId INTEGER NOT NULL DEFAULT 0");
                supportSQLiteDatabase.o("ALTER TABLE Line ADD COLUMN startTime TEXT NOT NULL DEFAULT ''");
                supportSQLiteDatabase.o("ALTER TABLE Line ADD COLUMN endTime TEXT NOT NULL DEFAULT ''");
                supportSQLiteDatabase.o("ALTER TABLE Line ADD COLUMN frequencyRate REAL NOT NULL DEFAULT 0.0");
                supportSQLiteDatabase.o("ALTER TABLE Road ADD COLUMN metroType INTEGER NOT NULL DEFAULT 1");
                supportSQLiteDatabase.o("ALTER TABLE Station ADD COLUMN has3MonthSubscription INTEGER NOT NULL DEFAULT 0");
                supportSQLiteDatabase.o("ALTER TABLE Station ADD COLUMN hasYearSubscription INTEGER NOT NULL DEFAULT 0");
                supportSQLiteDatabase.o("CREATE TABLE IF NOT EXISTS MetroSubscription (\n" +
                        "    subscriptionId INTEGER NOT NULL,\n" +
                        "    validateTrips INTEGER NOT NULL,\n" +
                        "    oneAreaPrice INTEGER NOT NULL,\n" +
                        "    twoAreaPrice INTEGER NOT NULL,\n" +
                        "    threeAnd4AreaPrice INTEGER NOT NULL,\n" +
                        "    above4AreaPrice INTEGER NOT NULL,\n" +
                        "    metroSubscriptionType INTEGER NOT NULL,\n" +
                        "    subscriptionType INTEGER NOT NULL,\n" +
                        "    userSubscriptionType INTEGER NOT NULL,\n" +
                        "    PRIMARY KEY(subscriptionId)\n" +
                        ")");

                // Existing rows in these three tables are removed during the upgrade, before the
                // insert and update coroutine is launched.
                supportSQLiteDatabase.o("DELETE FROM LineStation");
                supportSQLiteDatabase.o("DELETE FROM LineInterchange");
                supportSQLiteDatabase.o("DELETE FROM StationPrice");
                // The coroutine only starts here and runs on its own, after all of the statements
                // above have executed.
                InsertUpdateCoroutineKt.launchInsertUpdateCoroutine(application, database);
                break;

            // This is the last case, so the missing break lets nothing fall through.
            case 1:
                Log.e("databaseMigration 3 ", "Added");
                supportSQLiteDatabase.o("ALTER TABLE StationPrice ADD COLUMN ticketUserType INTEGER NOT NULL DEFAULT 0");
            MigrateAndInsertLrtCoroutineKt.launchMigrateAndInsertLrtCoroutine(application, database);
        }
    }
}
