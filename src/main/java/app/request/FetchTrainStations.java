/*
 * LocationAction without fields, exposed as the INSTANCE singleton. Equality only checks the
 * class, so any object of it matches, and toString returns the bare class name.
 */
package app.request;

public final class FetchTrainStations extends LocationAction {
    public static final FetchTrainStations INSTANCE = new FetchTrainStations();

    private FetchTrainStations() {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FetchTrainStations)) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return -945079241;
    }

    public String toString() {
        return "FetchTrainStations";
    }
}
