/*
 * Wraps a provider so that its value is computed only once.
 */
package app.inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/** dagger.internal.DoubleCheck.provider under a renamed name. */
public final class CachedProviders {
    private CachedProviders() {
    }

    public static ValueProvider memoize(ValueProvider provider) {
        // The first get calls the provider, and later calls reuse the stored value.
        Provider cached = DoubleCheck.provider((Provider) provider);
        return cached::get;
    }
}
