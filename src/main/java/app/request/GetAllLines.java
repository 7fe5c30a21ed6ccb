/*
 * LineAction with no arguments, shared as INSTANCE. Equality is by class alone, so hashCode
 * returns one constant for all objects.
 */
package app.request;

public final class GetAllLines extends LineAction {
    public static final GetAllLines INSTANCE = new GetAllLines();

    private GetAllLines() {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetAllLines)) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return -1031772046;
    }

    public String toString() {
        return "GetAllLines";
    }
}
