/*
 * A reusable Room statement whose SQL is chosen by kind. It also holds the DAO that owns it.
 */
package k1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * R8's merge of generated androidx.room.SharedSQLiteStatement subclasses, picked by kind:
 * 1 (line DAO) deletes one line by id, 2 (track DAO) clears the MetroTrack table.
 */
public final class SharedStatement extends SharedSQLiteStatement {

    public final int kind;

    public final Object dao;

    public SharedStatement(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Only kind 1 gets the single-line delete, which takes one id parameter. Every other kind,
        // not just 2, clears the whole MetroTrack table.
        switch (kind) {
            case 1:
                return "DELETE FROM Line WHERE lineId = ?";
            default:
                return "DELETE FROM MetroTrack";
        }
    }
}
