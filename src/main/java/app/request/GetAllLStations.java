/*
 * Singleton LStationAction with no data, obtained via INSTANCE. Every GetAllLStations equals every
 * other, and its hash and toString never vary.
 */
package app.request;

public final class GetAllLStations extends LStationAction {
    public static final GetAllLStations INSTANCE = new GetAllLStations();

    private GetAllLStations() {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetAllLStations)) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return 1418157294;
    }

    public String toString() {
        return "GetAllLStations";
    }
}
