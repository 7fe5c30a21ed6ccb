/*
 * Holds a Room TableInfo.Index; the four-argument form also sets uniqueness and per-column sort
 * orders, which the two-argument form leaves to Room's defaults.
 */
package roomutil;

import androidx.room.util.TableInfo;

import java.util.List;

/** androidx.room.util.TableInfo.Index; the two-argument form is a non-unique index. */
public final class Index {

    public final TableInfo.Index index;

    public Index(String name, List<String> columns) {
        this.index = new TableInfo.Index(name, false, columns);
    }

    public Index(String name, boolean unique, List<String> columns, List<String> orders) {
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }
}
