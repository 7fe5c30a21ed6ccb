/*
 * Paths-family state carrying a single StationDto rather than a list; it sits beside PathsReceived
 * under PathsState, so a PathsState may hold either a path result or one station among the other
 * variants.
 */
package app.state;

import com.rennero.cairometro.feature_data.data.remote.dto.myApi.StationDto;
import checks.Preconditions2;

public final class StationReceived extends PathsState {
    public final StationDto station;

    public StationReceived(StationDto station) {
        this.station = station;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StationReceived)) {
            return false;
        }
        return Preconditions2.areEqual(this.station, ((StationReceived) obj).station);
    }

    @Override
    public final int hashCode() {
        // The hash delegates to the DTO and needs a non-null station.
        return this.station.hashCode();
    }

    @Override
    public final String toString() {
        return "StationsReceived(stations=" + this.station + ")";
    }
}
