// Stand-in for Dagger's DoubleCheck.lazy under a renamed name: wraps a provider so that it is
// asked once, on first use.
package binding;

import app.loader.ProviderRef;
import inject.LazyProvider;

public final class ProviderResolver {
    private ProviderResolver() {
    }

    public static ProviderRef resolve(LazyProvider provider) {
        return provider instanceof ProviderRef ? (ProviderRef) provider : new ProviderRef(provider);
    }
}
