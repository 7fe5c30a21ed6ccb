/*
 * Reorders its arguments into TableInfo.Column's constructor; a primaryKeyPosition of 0 means the
 * column is not in the primary key.
 */
package roomutil;

import androidx.room.util.TableInfo;

/**
 * androidx.room.util.TableInfo.Column with the argument order R8 left:
 * (primaryKeyPosition, createdFrom, name, type, defaultValue, notNull).
 */
public final class Column {

    public final TableInfo.Column column;

    public Column(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
