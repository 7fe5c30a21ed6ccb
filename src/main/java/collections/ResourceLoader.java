/*
 * Static forwards to Kotlin's collection functions: normalize returns a new list without the null
 * elements, and toList copies any iterable into a list.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin collection helpers (filterNotNull, toList) under the names the adapters call.
 */
public final class ResourceLoader {
    private ResourceLoader() {}

    public static List normalize(Iterable iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
