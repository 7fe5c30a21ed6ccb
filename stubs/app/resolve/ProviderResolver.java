// Stand-in for Dagger's DoubleCheck.lazy as R8 renamed it; only what app/support/ComponentHolder calls.
package app.resolve;

import app.loader.ProviderRef;
import inject.LazyProvider;

public final class ProviderResolver {
    /** Wraps the provider so its object is built once, on first use. */
    public static ProviderRef resolve(LazyProvider provider) {
        return provider instanceof ProviderRef ? (ProviderRef) provider : new ProviderRef(provider);
    }
}
