/*
 * A shared empty set constant. Collections.emptySet is unmodifiable, so adding to VALUE throws.
 */
package e4;

import java.util.Collections;
import java.util.Set;

/** Guava's ImmutableSet.of() under a renamed name. */
public final class FragmentSets {
    public static final Set VALUE = Collections.emptySet();

    private FragmentSets() {
    }
}
