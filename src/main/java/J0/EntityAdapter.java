/*
 * Lets DAO adapters bind entities through SqlStatement: Room calls the final bind with its own
 * statement, which is wrapped and handed to the abstract bind. Subclasses give the SQL in
 * createQuery and fill its placeholders in bind.
 */
package J0;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import N0.SqlStatement;

/**
 * androidx.room.EntityDeletionOrUpdateAdapter as the DAO code uses it: subclasses bind through
 * N0.SqlStatement. The int after the database is R8's selector and picks nothing here.
 */
public abstract class EntityAdapter extends EntityDeletionOrUpdateAdapter<Object> {

    public EntityAdapter(RoomDatabase database, int unused) {
        super(database);
    }

    @Override
    public abstract String createQuery();

    public abstract void bind(SqlStatement statement, Object entity);

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        bind(new SqlStatement(statement), entity);
    }
}
