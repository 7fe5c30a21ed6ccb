// Stand-in for Dagger's ProviderOfLazy holder under a renamed name: hands out what its reference
// provides, built on first use.
package inject;

public final class ProviderHolder implements Provider {
    public final LazyProvider ref;

    public ProviderHolder(LazyProvider ref) {
        this.ref = ref;
    }

    @Override
    public Object get() {
        return ref.get();
    }
}
