/*
 * Opens InvalidationTracker's constructor to the database subclass: it takes the shadow-table and
 * view-to-table maps plus the names of the tables to watch.
 */
package J0;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

/** androidx.room.InvalidationTracker under its R8 name. */
public class s_2 extends InvalidationTracker {
    public s_2(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
