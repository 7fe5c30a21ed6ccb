package app.metro.ui;

import runtime.core.LazyValue;
import runtime.extras.EmptyViewModelExtras;
import runtime.extras.ViewModelExtras;
import runtime.functions.Producer;
import runtime.refs.LambdaBase;

/**
 * Supplies creation extras for a lazily created owner; every kind does the same thing.
 */
public final class CreationExtrasProvider extends LambdaBase implements Producer {
    public final int kind;
    public final LazyValue viewModelLazy;

    public CreationExtrasProvider(LazyValue viewModelLazy, int kind) {
        super(0);
        this.kind = kind;
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final Object produce() {
        switch (kind) {
            case 0:
                return getCreationExtras();
            case 1:
                return getCreationExtras();
            default:
                return getCreationExtras();
        }
    }

    // Falls back to empty extras when the owner provides no defaults.
    public final ViewModelExtras getCreationExtras() {
        switch (kind) {
            case 0:
                androidx.lifecycle.i0_2 owner = (androidx.lifecycle.i0_2) viewModelLazy.getValue();
                // Owners that do not provide defaults get the empty extras.
                androidx.lifecycle.i_2 ownerWithExtras = (owner instanceof androidx.lifecycle.i_2) ? (androidx.lifecycle.i_2) owner : null;
                return ownerWithExtras != null ? ownerWithExtras.f() : EmptyViewModelExtras.INSTANCE;
            case 1:
                androidx.lifecycle.i0_2 owner5 = (androidx.lifecycle.i0_2) viewModelLazy.getValue();
                androidx.lifecycle.i_2 ownerWithExtras5 = (owner5 instanceof androidx.lifecycle.i_2) ? (androidx.lifecycle.i_2) owner5 : null;
                if (ownerWithExtras5 != null) {
                    return ownerWithExtras5.f();
                }
                return EmptyViewModelExtras.INSTANCE;
            default:
                androidx.lifecycle.i0_2 owner2 = (androidx.lifecycle.i0_2) viewModelLazy.getValue();
                androidx.lifecycle.i_2 ownerWithExtras2 = (owner2 instanceof androidx.lifecycle.i_2) ? (androidx.lifecycle.i_2) owner2 : null;
                if (ownerWithExtras2 != null) {
                    return ownerWithExtras2.f();
                }
                return EmptyViewModelExtras.INSTANCE;
        }
    }
}
