package app.metro.ui;

import runtime.core.LazyValue;
import runtime.functions.Producer;
import runtime.refs.LambdaBase;

/**
 * Supplies the owner's ViewModel store; every kind does the same thing.
 */
public final class ViewModelStoreProvider extends LambdaBase implements Producer {
    public final int kind;
    public final LazyValue viewModelLazy;

    public ViewModelStoreProvider(LazyValue viewModelLazy, int kind) {
        super(0);
        this.kind = kind;
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final Object produce() {
        switch (kind) {
            case 0:
                return getStore();
            case 1:
                return getStore();
            default:
                return getStore();
        }
    }

    public final androidx.lifecycle.h0_2 getStore() {
        switch (kind) {
            case 0:
                // Reading the lazy value here creates the owner on first access.
                androidx.lifecycle.i0_2 owner = (androidx.lifecycle.i0_2) viewModelLazy.getValue();
                return owner.j();
            case 1:
                androidx.lifecycle.i0_2 owner1 = (androidx.lifecycle.i0_2) viewModelLazy.getValue();
                return owner1.j();
            default:
                androidx.lifecycle.i0_2 owner2 = (androidx.lifecycle.i0_2) viewModelLazy.getValue();
                return owner2.j();
        }
    }
}
