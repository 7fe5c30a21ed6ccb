/*
 * Data-free StationAction reached through INSTANCE. Any two objects of the class are equal, and
 * the constant hash keeps hashCode consistent with that.
 */
package app.request;

public final class FetchStations extends StationAction {
    public static final FetchStations INSTANCE = new FetchStations();

    private FetchStations() {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FetchStations)) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return 701365331;
    }

    public String toString() {
        return "FetchStations";
    }
}
