/*
 * Returns the first element or null. An empty list and a list that starts with null both give
 * null.
 */
package util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's firstOrNull under the name the adapters call.
 */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
