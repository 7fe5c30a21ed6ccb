/*
 * Stations-by-line loading marker reached through the shared INSTANCE; equals tests only the type,
 * and the constant hashCode gives every instance the same hash.
 */
package app.state;

public final class StationsByLineLoading extends StationsByLineState {
    public static final StationsByLineLoading INSTANCE = new StationsByLineLoading();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof StationsByLineLoading;
    }

    @Override
    public final int hashCode() {
        return -1311476363;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
