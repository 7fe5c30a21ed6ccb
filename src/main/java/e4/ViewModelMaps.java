/*
 * A FrozenMap subclass whose constructor passes the given map to FrozenMap.
 */
package e4;

import java.util.Collections;
import java.util.Map;

import app.immutable.FrozenMap;

/** Guava's ImmutableMap (and ImmutableMap.of() as EMPTY) under a second renamed name. */
public final class ViewModelMaps extends FrozenMap {
    /**
     * EMPTY wraps Collections.emptyMap, so it holds no entries.
     */
    public static final ViewModelMaps EMPTY = new ViewModelMaps(Collections.emptyMap());

    public ViewModelMaps(Map entries) {
        super(entries);
    }
}
