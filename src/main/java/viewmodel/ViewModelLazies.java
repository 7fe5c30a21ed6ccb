/*
 * Builds a lazy holder that creates the view model on first access.
 */
package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The fragment-ktx createViewModelLazy under its renamed name: hands on to androidx ViewModelLazy
 * (store, extras and factory producers, in the caller's order).
 */
public final class ViewModelLazies {
    private ViewModelLazies() {}

    public static ViewModelLazy viewModels(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        // ViewModelLazy takes the factory producer before the extras producer, so those two
        // arguments are swapped relative to this method's parameters.
        return new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
