// Stand-in for androidx.collection.ArrayMap as R8 renamed it; only what app/support/ComponentHolder calls.
package app.collection;

import java.util.HashMap;

public final class CompactMap extends HashMap<Object, Object> {
    public CompactMap(int capacity) {
        super(Math.max(capacity, 1));
    }
}
