/*
 * Stateless LocationAction whose private constructor leaves INSTANCE as the way to obtain it. It
 * equals any FetchTransportStations and hashes to a fixed value that agrees with that equality.
 */
package app.request;

public final class FetchTransportStations extends LocationAction {
    public static final FetchTransportStations INSTANCE = new FetchTransportStations();

    private FetchTransportStations() {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FetchTransportStations)) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return -1856575400;
    }

    public String toString() {
        return "FetchTransportStations";
    }
}
