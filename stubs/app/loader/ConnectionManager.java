// Stand-in for a renamed piece of Play Core's asset-pack runtime: the service connection, with
// the settings it is built from.
package app.loader;

import android.content.Context;

public final class ConnectionManager {
    public final Context context;
    public final ThreadPoolConfig threadPoolConfig;
    public final CacheConfig cacheConfig;

    public ConnectionManager(Context context, ThreadPoolConfig threadPoolConfig, CacheConfig cacheConfig) {
        this.context = context;
        this.threadPoolConfig = threadPoolConfig;
        this.cacheConfig = cacheConfig;
    }
}
