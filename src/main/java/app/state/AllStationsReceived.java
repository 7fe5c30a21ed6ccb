/*
 * Stations state that wraps the full list of stations and derives equals, hashCode and toString
 * from it alone.
 */
package app.state;

import java.util.List;
import checks.Preconditions2;

public final class AllStationsReceived extends StationsState {
    public final List stations;

    public AllStationsReceived(List stations) {
        this.stations = stations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllStationsReceived)) {
            return false;
        }
        // The instanceof test rejects null and the other StationsState subclasses before the cast,
        // so the cast cannot fail.
        return Preconditions2.areEqual(this.stations, ((AllStationsReceived) obj).stations);
    }

    @Override
    public final int hashCode() {
        return this.stations.hashCode();
    }

    @Override
    public final String toString() {
        return "AllStationsReceived(stations=" + this.stations + ')';
    }
}
