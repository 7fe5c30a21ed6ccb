/*
 * Converts this package's column, key and index wrappers into a Room TableInfo and compares it
 * with one read from a live database: build the expected table with the constructor, read the
 * actual one with read, then test them with equals.
 */
package roomutil;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * androidx.room.util.TableInfo built from this package's Column, ForeignKey and Index; read and
 * equals compare with what the database holds exactly as Room does.
 */
public final class TableInfo {

    public final androidx.room.util.TableInfo info;

    /**
     * columns must map names to Column values and the sets must hold ForeignKey and Index objects,
     * or a cast throws ClassCastException; the inputs are copied into new containers.
     */
    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        Map<String, androidx.room.util.TableInfo.Column> realColumns = new HashMap<>();
        for (Object entry : columns.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            realColumns.put((String) e.getKey(), ((Column) e.getValue()).column);
        }
        Set<androidx.room.util.TableInfo.ForeignKey> realKeys = new HashSet<>();
        for (Object key : foreignKeys) {
            realKeys.add(((ForeignKey) key).foreignKey);
        }
        Set<androidx.room.util.TableInfo.Index> realIndices = new HashSet<>();
        for (Object index : indices) {
            realIndices.add(((Index) index).index);
        }
        this.info = new androidx.room.util.TableInfo(name, realColumns, realKeys, realIndices);
    }

    private TableInfo(androidx.room.util.TableInfo info) {
        this.info = info;
    }

    public static TableInfo read(SupportSQLiteDatabase database, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(database, tableName));
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash come wholly from Room's TableInfo, so two wrappers match exactly when
        // Room's own equals says so.
        return other instanceof TableInfo && info.equals(((TableInfo) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
