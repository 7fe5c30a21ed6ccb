/*
 * Collects entries in insertion order in a LinkedHashMap and hands that map to a FrozenMap on
 * build.
 */
package app.collect;

import java.util.LinkedHashMap;

import app.immutable.FrozenMap;

/** Guava's ImmutableMap.builderWithExpectedSize under a renamed name. */
public class MapBuilder {
    protected final LinkedHashMap entries;

    /**
     * expectedSize only sets the initial capacity; more entries still fit.
     */
    public MapBuilder(int expectedSize) {
        this.entries = new LinkedHashMap(expectedSize);
    }

    public final MapBuilder put(Object key, Object value) {
        // A repeated key overwrites its value but keeps its first position, as LinkedHashMap does.
        entries.put(key, value);
        return this;
    }

    public FrozenMap build() {
        return new FrozenMap(entries);
    }
}
