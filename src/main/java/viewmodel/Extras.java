/*
 * Wraps another CreationExtras. get always reads the wrapped object, while the constructor copies
 * its map so that code reading the map sees the same entries.
 */
package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

/** lifecycle's CreationExtras under a renamed name (reads through to the given extras). */
public final class Extras extends CreationExtras {
    private final CreationExtras extras;

    public Extras(CreationExtras extras) {
        this.extras = extras;
        // ViewModelProvider copies extras through this map, so it holds the given ones too.
        getMap$lifecycle_viewmodel_release().putAll(extras.getMap$lifecycle_viewmodel_release());
    }

    @Override
    public <T> T get(Key<T> key) {
        return extras.get(key);
    }
}
