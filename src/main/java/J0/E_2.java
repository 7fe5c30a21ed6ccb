/*
 * Turns Room's protected factory hooks into public abstract methods d, e, f, h and i for the
 * database subclass, converting each argument into the type that method takes. Room calls init
 * first, and this copies Room's filled callback list into the public mCallbacks. createOpenHelper
 * wraps the configuration in i_2 before e builds the helper, and createInvalidationTracker hands
 * back the tracker from d. internalInitInvalidationTracker keeps Room's own connection field in
 * step with the connection it is given.
 */
package J0;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * androidx.room.RoomDatabase under R8's short method names: the generated database
 * (MyDatabase_Impl) implements d/e/f/h/i and this hands them on as Room's
 * createInvalidationTracker/createOpenHelper/getAutoMigrations/getRequiredAutoMigrationSpecs/
 * getRequiredTypeConverters.
 * Room keeps mCallbacks, mDatabase and internalInitInvalidationTracker protected; the generated
 * open delegate (schema.ConnectionManager) lives in another package, so they are offered here in
 * public form: mCallbacks is the callback list Room got, and the connection written to mDatabase
 * is handed to Room's own field when the delegate starts the invalidation tracker, which it does
 * right after writing it.
 */
public abstract class E_2 extends RoomDatabase {

    /**
     * Null until init runs; after that it is the same list object Room holds, not a copy.
     */
    public List<? extends RoomDatabase.Callback> mCallbacks;

    /**
     * Volatile so a connection stored by the thread that opens the database is seen by threads
     * that read this field later.
     */
    public volatile SupportSQLiteDatabase mDatabase;

    public abstract s_2 d();

    public abstract N0.e_2 e(i_2 config);

    public abstract List f(LinkedHashMap autoMigrationSpecs);

    public abstract Set h();

    public abstract Map i();

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        // Must follow super.init, because Room fills its own callback list there.
        this.mCallbacks = super.mCallbacks;
    }

    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        // Written before the super call so Room's field already holds this connection when its
        // tracker setup runs.
        super.mDatabase = db;
        super.internalInitInvalidationTracker(db);
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return e(new i_2(config));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // The copy keeps the caller's iteration order, and changes f makes to it do not reach
        // Room's map.
        return f(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return h();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return i();
    }

    /** The generated clearAllTables was stripped from MyDatabase_Impl and nothing calls it. */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables is not part of this database");
    }
}
