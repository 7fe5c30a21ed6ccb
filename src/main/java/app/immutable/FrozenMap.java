/*
 * Copies the given entries into a read-only map that keeps their iteration order.
 */
package app.immutable;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Guava's ImmutableMap under a renamed name: an unmodifiable map in insertion order. */
public class FrozenMap extends AbstractMap {
    private final Map map;

    public FrozenMap(Map entries) {
        // The copy is detached from later changes to entries, and any write throws
        // UnsupportedOperationException.
        this.map = Collections.unmodifiableMap(new LinkedHashMap(entries));
    }

    @Override
    public Set entrySet() {
        return map.entrySet();
    }
}
