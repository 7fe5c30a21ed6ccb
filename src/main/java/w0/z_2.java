/*
 * Keeps one ViewModelStore per back stack entry id for as long as this view model lives.
 */
package w0;

import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavViewModelStoreProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * navigation's NavControllerViewModel under its R8 name: one ViewModelStore per back stack entry
 * id; b is the factory that builds it.
 */
public class z_2 extends ViewModel implements NavViewModelStoreProvider {
    /**
     * The factory returns a new z_2 whatever class is asked for, with an unchecked cast.
     */
    public static final S_2 b = new S_2() {
        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new z_2();
        }
    };

    private final Map<String, ViewModelStore> stores = new HashMap<>();

    @Override
    public ViewModelStore getViewModelStore(String backStackEntryId) {
        // A store is created on the first request, and later calls with the same id get the same
        // store.
        ViewModelStore store = stores.get(backStackEntryId);
        if (store == null) {
            store = new ViewModelStore();
            stores.put(backStackEntryId, store);
        }
        return store;
    }

    @Override
    protected void onCleared() {
        // Each store is cleared first, then the map, so no entry outlives this view model.
        for (ViewModelStore store : stores.values()) {
            store.clear();
        }
        stores.clear();
    }
}
