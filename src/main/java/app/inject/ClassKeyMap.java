/*
 * Wraps a map built by LazyClassKeyMap.of and sends reads to it.
 */
package app.inject;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import dagger.internal.LazyClassKeyMap;

/**
 * dagger.internal.LazyClassKeyMap under a renamed name: a map keyed by class names, read by
 * Class.getName().
 */
public class ClassKeyMap extends AbstractMap {
    private final Map map;

    public ClassKeyMap(Map byClassName) {
        this.map = LazyClassKeyMap.of(byClassName);
    }

    /**
     * get and containsKey are overridden so that lookups use the wrapped map's own methods instead
     * of AbstractMap's scan of entrySet.
     */
    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public Set entrySet() {
        return map.entrySet();
    }
}
