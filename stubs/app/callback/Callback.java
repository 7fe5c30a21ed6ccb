// Stand-in for R8's merge of small provider lambdas (kind picks one); only what app/support/ComponentHolder calls.
package app.callback;

import app.di.ComponentProvider;

public final class Callback implements ComponentProvider {
    public final int kind;
    public final Object target;

    public Callback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * get ignores kind here; a provider target is unwrapped, anything else is returned.
     */
    @Override
    public Object get() {
        return target instanceof ComponentProvider ? ((ComponentProvider) target).get() : target;
    }
}
