// Stand-in for the Mobile Ads bounded cache over an LRU cache; only what app/support/ComponentHolder calls.
package app.pool;

import app.cache.LruCache;
import app.callback.Callback;
import app.executor.ExecutorRef;

public final class BoundedCache {
    public final LruCache cache;
    public final Callback out;
    public final ExecutorRef executor;
    public final int limit;

    public BoundedCache(LruCache cache, Callback out, ExecutorRef executor, int limit) {
        this.cache = cache;
        this.out = out;
        this.executor = executor;
        this.limit = limit;
    }
}
