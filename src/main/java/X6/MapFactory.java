/*
 * Passes a map keyed by class name to ClassKeyMap unchanged and adds nothing of its own.
 */
package X6;

import java.util.Map;

import app.inject.ClassKeyMap;

/** dagger.internal.LazyClassKeyMap under a second renamed name. */
public final class MapFactory extends ClassKeyMap {
    public MapFactory(Map byClassName) {
        super(byClassName);
    }
}
