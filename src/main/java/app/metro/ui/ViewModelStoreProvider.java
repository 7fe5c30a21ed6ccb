/*
 * Producer that resolves a Lazy owner on demand and returns its ViewModelStore; produce()
 * delegates to getStore(), and every kind branch takes the same steps.
 */
package app.metro.ui;

import kotlin.Lazy;
import runtime.functions.Producer;
import runtime.refs.LambdaBase;

public final class ViewModelStoreProvider extends LambdaBase implements Producer {
    public final int kind;
    /**
     * Read only inside getStore, so the owner is created at first use; its value must be a
     * ViewModelStoreOwner, or the cast throws ClassCastException.
     */
    public final Lazy viewModelLazy;

    public ViewModelStoreProvider(Lazy viewModelLazy, int kind) {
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

    public final androidx.lifecycle.ViewModelStore getStore() {
        switch (kind) {
            case 0:
                androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) viewModelLazy.getValue();
                // There is no fallback here, so a null owner fails with NullPointerException.
                return owner.getViewModelStore();
            case 1:
                androidx.lifecycle.ViewModelStoreOwner owner1 = (androidx.lifecycle.ViewModelStoreOwner) viewModelLazy.getValue();
                return owner1.getViewModelStore();
            default:
                androidx.lifecycle.ViewModelStoreOwner owner2 = (androidx.lifecycle.ViewModelStoreOwner) viewModelLazy.getValue();
                return owner2.getViewModelStore();
        }
    }
}
