/*
 * Holds one named flag whose value comes from a supplier, with a default and a volatile cached
 * copy shared across threads through REFRESH_LOCK. resolve prefers an explicit override, answers
 * from the cache on the main thread, and on other threads first tries to refresh every registered
 * flag's cache before asking this flag's supplier directly.
 */
package app.analytics;

import com.google.android.gms.internal.ads.dw;

import java.util.List;

import app.analytics.ThreadUtils;

public final class CachedFlag {
    public static final Object REFRESH_LOCK = new Object();
    public final Object lock;
    public final String key;
    public final Object defaultValue;
    public final ValueSupplier valueSupplier;
    public volatile Object cachedValue;

    public CachedFlag(String key, Object defaultValue, ValueSupplier valueSupplier) {
        this.lock = new Object();
        this.cachedValue = null;
        this.key = key;
        this.defaultValue = defaultValue;
        this.valueSupplier = valueSupplier;
    }

    public final Object resolve(Object override) {
        synchronized (lock) {}
        if (override != null) {
            return override;
        }
        // While that static field is unset, no supplier or cache is consulted and the default is
        // returned.
        if (dw.G == null) {
            return defaultValue;
        }
        synchronized (CachedFlag.REFRESH_LOCK) {
            // The main thread never runs suppliers here; a flag not yet refreshed by a worker
            // yields its default.
            if (ThreadUtils.isMainThread()) {
                return this.cachedValue == null ? defaultValue : this.cachedValue;
            }
        }
        // Refresh the cached value of every registered flag before reading this one.
        try {
            for (CachedFlag flag : (List<CachedFlag>) FlagDefinitions.flags) {
                if (ThreadUtils.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object fresh = null;
                // A supplier failing with IllegalStateException leaves that flag's cached value
                // null, so main-thread reads fall back to its default.
                try {
                    ValueSupplier supplier = flag.valueSupplier;
                    if (supplier != null) {
                        fresh = supplier.get();
                    }
                } catch (IllegalStateException e) {
                }
                Object refreshLock;
                refreshLock = CachedFlag.REFRESH_LOCK;
                synchronized (refreshLock) {
                    flag.cachedValue = fresh;
                }
            }
        } catch (SecurityException e) {
        }
        // Reached after the refresh loop completes or is cut short by a SecurityException; the
        // value returned comes fresh from this flag's supplier, not from the cache just written,
        // and falls back to the default if the supplier throws.
        ValueSupplier supplier = this.valueSupplier;
        if (supplier == null) {
            return defaultValue;
        }
        try {
            return supplier.get();
        } catch (SecurityException e) {
            return defaultValue;
        } catch (IllegalStateException e) {
            return defaultValue;
        }
    }
}
