/*
 * Stations-by-line state pairing a list of stations with an int color; both fields take part in
 * equality, hashing and toString.
 */
package app.state;

import java.util.List;
import checks.Preconditions2;

public final class StationsByLineIdReceived extends StationsByLineState {
    public final List stations;
    public final int color;

    /**
     * Takes color before stations, the reverse of the order in the fields and in toString.
     */
    public StationsByLineIdReceived(int color, List stations) {
        this.stations = stations;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StationsByLineIdReceived)) {
            return false;
        }
        StationsByLineIdReceived other = (StationsByLineIdReceived) obj;
        return Preconditions2.areEqual(this.stations, other.stations) && this.color == other.color;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as the list hash times 31 plus color, in int arithmetic that
        // wraps on overflow; for a list hash of 2 and color 5 the result is 67.
        return (this.stations.hashCode() * 31) + this.color;
    }

    @Override
    public final String toString() {
        return "StationsByLineIdReceived(stations=" + this.stations + ", color=" + this.color + ')';
    }
}
