/*
 * TrainAction without parameters, available as the INSTANCE singleton. All objects of the class
 * compare equal and share one constant hash.
 */
package app.request;

public final class GetAllTrains extends TrainAction {
    public static final GetAllTrains INSTANCE = new GetAllTrains();

    private GetAllTrains() {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetAllTrains)) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return -1044539747;
    }

    public String toString() {
        return "GetAllTrains";
    }
}
