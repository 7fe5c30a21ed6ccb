/*
 * Producer that supplies ViewModel creation extras from an owner resolved lazily. produce()
 * delegates to getCreationExtras(). That method resolves the Lazy and treats its value as a
 * ViewModelStoreOwner. If the owner also implements HasDefaultViewModelProviderFactory, it is
 * asked for its default extras. The kind field picks a switch branch, but every branch in both
 * methods takes the same steps, so the result does not depend on kind.
 */
package app.metro.ui;

import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;
import runtime.functions.Producer;
import runtime.refs.LambdaBase;

public final class CreationExtrasProvider extends LambdaBase implements Producer {
    public final int kind;
    /**
     * Resolved only when produce() runs, so the owner is not created while this provider is built;
     * a value that is not a ViewModelStoreOwner fails the cast with ClassCastException.
     */
    public final Lazy viewModelLazy;

    public CreationExtrasProvider(Lazy viewModelLazy, int kind) {
        super(0);
        this.kind = kind;
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final Object produce() {
        switch (kind) {
            case 0:
                // The extras go out as a plain Object to fit the Producer signature.
                return getCreationExtras();
            case 1:
                return getCreationExtras();
            default:
                return getCreationExtras();
        }
    }

    // Falls back to empty extras when the owner provides no defaults.
    public final CreationExtras getCreationExtras() {
        switch (kind) {
            case 0:
                androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) viewModelLazy.getValue();
                // The instanceof test sends owners without a default factory to null rather than
                // failing a cast.
                androidx.lifecycle.HasDefaultViewModelProviderFactory ownerWithExtras = (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                return ownerWithExtras != null ? ownerWithExtras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 1:
                androidx.lifecycle.ViewModelStoreOwner owner5 = (androidx.lifecycle.ViewModelStoreOwner) viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory ownerWithExtras5 = (owner5 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner5 : null;
                if (ownerWithExtras5 != null) {
                    return ownerWithExtras5.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            default:
                androidx.lifecycle.ViewModelStoreOwner owner2 = (androidx.lifecycle.ViewModelStoreOwner) viewModelLazy.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory ownerWithExtras2 = (owner2 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner2 : null;
                if (ownerWithExtras2 != null) {
                    return ownerWithExtras2.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
        }
    }
}
