/*
 * An insertion adapter whose statement and bindings come entirely from b_2, chosen by the kind
 * passed in.
 */
package k1;

import androidx.room.RoomDatabase;

/** The merged insertion adapter (b_2) under the name u6.MetroDatabaseImpl gives it. */
public final class EntityInsertAdapter extends b_2 {
    public EntityInsertAdapter(Object dao, RoomDatabase database, int kind) {
        super(dao, database, kind);
    }
}
