// Stand-in for Firebase components' ComponentContainer; only what app/support/ComponentHolder calls.
package app.dependency;

import java.util.Set;
import app.flow.DeferredSource;
import app.flow.ProviderSource;

public interface DependencyContainer {
    Object getDependency(Class type);

    Object getValue(Qualified key);

    ProviderSource getProvider(Class type);

    ProviderSource getProviderFor(Qualified key);

    Set getSet(Qualified key);

    DeferredSource getDeferred(Qualified key);

    DeferredSource getDeferredFor(Class type);
}
