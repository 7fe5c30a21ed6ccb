/*
 * Passes its arguments in the same order to TableInfo.ForeignKey; columnNames and
 * referenceColumnNames pair by index, each local column with the referenced one.
 */
package roomutil;

import androidx.room.util.TableInfo;

import java.util.List;

/** androidx.room.util.TableInfo.ForeignKey. */
public final class ForeignKey {

    public final TableInfo.ForeignKey foreignKey;

    public ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
        this.foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }
}
