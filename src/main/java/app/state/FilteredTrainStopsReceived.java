/*
 * Trains-family state carrying a list of stops; it has the same shape as StopsReceived but is a
 * distinct final type, so the two never compare equal even with identical lists.
 */
package app.state;

import java.util.List;
import checks.Preconditions2;

public final class FilteredTrainStopsReceived extends TrainsState {
    public final List stops;

    public FilteredTrainStopsReceived(List stops) {
        this.stops = stops;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilteredTrainStopsReceived)) {
            return false;
        }
        return Preconditions2.areEqual(this.stops, ((FilteredTrainStopsReceived) obj).stops);
    }

    @Override
    public final int hashCode() {
        // The hash is the stops list's own hash; under the List hashCode contract an empty list
        // gives 1.
        return this.stops.hashCode();
    }

    @Override
    public final String toString() {
        return "FilteredTrainStopsReceived(stops=" + this.stops + ')';
    }
}
