/*
 * Lets migrations be written against O0.c_2: Room calls migrate with the open database when
 * upgrading from startVersion to endVersion, and the database is wrapped and passed to a.
 */
package K0;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** androidx.room.migration.Migration under its R8 name: a = migrate. */
public abstract class a_2 extends Migration {

    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(O0.c_2 database);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        a(new O0.c_2(database));
    }
}
