/*
 * Lets subclasses seed a newly created database through the O0.c_2 wrapper: Room calls onCreate
 * with the open connection, which is wrapped and passed to a.
 */
package J0;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * androidx.room.RoomDatabase.Callback under its R8 name; a runs when Room creates the database
 * file (onCreate), which is when the seed data has to be written.
 */
public abstract class C_2 extends RoomDatabase.Callback {

    public abstract void a(O0.c_2 database);

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        a(new O0.c_2(db));
    }
}
