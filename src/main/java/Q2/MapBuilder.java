/*
 * Collects entries through the parent builder and, on build, hands the collected entries to a new
 * ViewModelMaps.
 */
package Q2;

import e4.ViewModelMaps;

/** Guava's ImmutableMap.builderWithExpectedSize under a second renamed name. */
public final class MapBuilder extends app.collect.MapBuilder {
    public MapBuilder(int expectedSize) {
        super(expectedSize);
    }

    @Override
    public final ViewModelMaps build() {
        return new ViewModelMaps(entries);
    }
}
