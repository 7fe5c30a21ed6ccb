// Stand-in for a Dagger factory handing on another provider; only what app/support/ComponentHolder calls.
package app.scope;

import app.di.ComponentProvider;

public final class ScopedProvider implements ComponentProvider {
    public final int kind;
    public final ComponentProvider provider;

    public ScopedProvider(int kind, ComponentProvider provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.get();
    }
}
