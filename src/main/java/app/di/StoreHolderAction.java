/*
 * Wraps a component host in a no-argument function that returns the host's creation extras. Every
 * kind takes the same path, so the kind value never changes the result, and each call asks the
 * host again rather than caching.
 */
package app.di;

import components.ComponentHost;
import functions.NoArgFunction;
import runtime.refs.LambdaBase;
import viewmodel.Extras;

public final class StoreHolderAction extends LambdaBase implements NoArgFunction {
    public final int kind;
    public final ComponentHost holder;

    public StoreHolderAction(ComponentHost host, int i) {
        super(0);
        this.kind = i;
        this.holder = host;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return getStore();
            case 1:
                return getStore();
            default:
                return getStore();
        }
    }

    public final Extras getStore() {
        switch (kind) {
            case 0:
                return holder.creationExtras();
            case 1:
                return holder.creationExtras();
            default:
                return holder.creationExtras();
        }
    }
}
