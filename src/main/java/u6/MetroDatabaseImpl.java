package u6;

import J0.EntityAdapter;
import J0.RoomCoroutines;
import J0.RoomDatabase;

import app.metro.MetroStation;

import Z5.MetroConverters;

import A6.Continuation;

import k1.EntityInsertAdapter;
import k1.SharedStatement;

public final class MetroDatabaseImpl implements MetroDao {

    public final RoomDatabase database;

    public final MetroConverters converters;

    public final EntityInsertAdapter lineInsertAdapter;

    public final EntityAdapter lineUpdateAdapter;

    public final SharedStatement sharedStatement;

    /**
     * Type 1 wires the generic adapters with their own codes; any other type wires the Line
     * adapters. The delete adapters are constructed but not kept.
     */
    public MetroDatabaseImpl(RoomDatabase roomDatabase, int type) {
        switch (type) {
            case 1:
                this.converters = new MetroConverters(4, null);
                this.database = roomDatabase;
                this.lineInsertAdapter = new EntityInsertAdapter(this, roomDatabase, 11);
                new DeleteUpdateAdapter(this, roomDatabase, 0);
                this.lineUpdateAdapter = new DeleteUpdateAdapter(this, roomDatabase, 1);
                this.sharedStatement = new SharedStatement(this, roomDatabase, 2);
                return;
            default:
                this.converters = new MetroConverters(4, null);
                this.database = roomDatabase;
                this.lineInsertAdapter = new EntityInsertAdapter(this, roomDatabase, 7);
                new LineDeleteUpdateAdapter(this, roomDatabase, 0);
                this.lineUpdateAdapter = new LineDeleteUpdateAdapter(this, roomDatabase, 1);
                this.sharedStatement = new SharedStatement(this, roomDatabase, 1);
                return;
        }
    }

    @Override
    public final Object updateLine(MetroStation metroStation, Continuation continuation) {
        // Despite its name, this passes type 0, which inserts the line through lineInsertAdapter
        // instead of updating it.
        return RoomCoroutines.execute(this.database, new LineWriteTask(this, metroStation, 0), continuation);
    }
}
