/*
 * Trains-family state holding a list of stops; equality, hash and printout all come from that
 * list.
 */
package app.state;

import java.util.List;
import checks.Preconditions2;

public final class StopsReceived extends TrainsState {
    public final List stops;

    public StopsReceived(List stops) {
        this.stops = stops;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The type check keeps a FilteredTrainStopsReceived with the same stops from matching.
        if (!(obj instanceof StopsReceived)) {
            return false;
        }
        return Preconditions2.areEqual(this.stops, ((StopsReceived) obj).stops);
    }

    @Override
    public final int hashCode() {
        return this.stops.hashCode();
    }

    @Override
    public final String toString() {
        return "StopsReceived(stops=" + this.stops + ')';
    }
}
