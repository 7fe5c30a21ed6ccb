// Stand-in for an LRU cache of the given size; only what app/support/ComponentHolder calls.
package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache extends LinkedHashMap<Object, Object> {
    public final int size;

    public LruCache(int size) {
        super(16, 0.75f, true);
        this.size = size;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > size;
    }
}
