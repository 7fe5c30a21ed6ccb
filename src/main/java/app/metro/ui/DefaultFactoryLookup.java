/*
 * Supplies a ViewModelProvider.Factory for a fragment's view model. It resolves a lazily created
 * ViewModelStoreOwner and uses that owner's own default factory when it offers one; otherwise it
 * falls back to the fragment's default factory. The fragment, the lazy owner and a case index are
 * fixed at construction. a() is the entry point and hands off to getDefaultFactory().
 */
package app.metro.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class DefaultFactoryLookup extends S7.j_2 implements R7.a_2 {
    /**
     * Picks a branch in a() and getDefaultFactory(). The branches in each method run the same
     * lookup, so any int value yields the same factory.
     */
    public final int caseIndex;
    public final Fragment owner;
    /**
     * Must produce a ViewModelStoreOwner, or the cast in getDefaultFactory() throws
     * ClassCastException. Reading it creates the owner on the first lookup.
     */
    public final Lazy viewModelLazy;

    public DefaultFactoryLookup(Fragment fragment, Lazy lazy, int i6) {
        super(0);
        this.caseIndex = i6;
        this.owner = fragment;
        this.viewModelLazy = lazy;
    }

    @Override
    public final Object a() {
        switch (this.caseIndex) {
            case 0:
                return getDefaultFactory();
            case 1:
                return getDefaultFactory();
            default:
                return getDefaultFactory();
        }
    }

    /**
     * The owner's factory is used only if the owner implements HasDefaultViewModelProviderFactory
     * and returns a non-null factory. If the owner is a plain ViewModelStoreOwner, the local stays
     * null and the fragment's factory is returned.
     */
    public final ViewModelProvider.Factory getDefaultFactory() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        switch (this.caseIndex) {
            case 0:
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }
                // The assignment inside the condition runs only after the null check, so the
                // short-circuit || never calls the owner's getter on a null reference.
                return (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) ? this.owner.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
            case 1:
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                if (viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner2;
                }
                return (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) ? this.owner.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
            default:
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                if (viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner3;
                }
                return (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) ? this.owner.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
        }
    }
}
