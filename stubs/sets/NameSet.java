// Stand-in for the analytics library's immutable set of event names (subscription/filter).
package sets;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Mutable, unlike the library's immutable set.
 */
public final class NameSet extends HashSet<String> {
    public NameSet(String... names) {
        super(Arrays.asList(names));
    }
}
