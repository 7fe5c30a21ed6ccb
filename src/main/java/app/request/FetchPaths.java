/*
 * StationAction request carrying a start and an end station id. Two requests are equal when both
 * ids match, and the hash combines them in order.
 */
package app.request;

public final class FetchPaths extends StationAction {
    public final int startStationId;
    public final int endStationId;

    public FetchPaths(int startStationId, int endStationId) {
        this.startStationId = startStationId;
        this.endStationId = endStationId;
    }

    public String toString() {
        return "FetchPaths(startStationId=" + this.startStationId + ", endStationId=" + this.endStationId + ')';
    }

    /**
     * Order matters: start 3 and end 5 hash to 3*31+5 = 98, while start 5 and end 3 give 158, so
     * reversed trips are distinct requests.
     */
    public int hashCode() {
        return this.startStationId * 31 + this.endStationId;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FetchPaths) {
                FetchPaths that = (FetchPaths)other;
                if (this.startStationId == that.startStationId && this.endStationId == that.endStationId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
