/*
 * Field-free ListAction singleton. Equals accepts any GetAll object and hashCode is constant,
 * which keeps the two consistent.
 */
package app.request;

public final class GetAll extends ListAction {
    public static final GetAll INSTANCE = new GetAll();

    private GetAll() {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetAll)) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return -1386247676;
    }

    public String toString() {
        return "GetAll";
    }
}
