// Stand-in for Dagger's DoubleCheck under a renamed name: asks its provider once and keeps the
// result.
package app.loader;

import inject.LazyProvider;

public final class ProviderRef implements LazyProvider {
    private final LazyProvider provider;
    private volatile boolean done;
    private Object instance;

    public ProviderRef(LazyProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    // Unlike Dagger's DoubleCheck, which throws, this stub does not catch a
                    // recursive call that gives a different object.
                    instance = provider.get();
                    done = true;
                }
            }
        }
        return instance;
    }
}
