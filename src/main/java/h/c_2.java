/*
 * Wraps a ViewModelProvider built from a store, a factory and creation extras. C turns the Kotlin
 * class into its Java class and asks the provider for the model under the given key, so repeated
 * calls with one key return the instance already held in the store.
 */
package h;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** lifecycle's ViewModelProvider under its R8 name: C is get(key, modelClass). */
public final class c_2 {
    private final ViewModelProvider provider;

    public c_2(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    public ViewModel C(String key, KClass<? extends ViewModel> modelClass) {
        return provider.get(key, JvmClassMappingKt.getJavaClass(modelClass));
    }
}
