/*
 * Data-free SubscriptionAction used through INSTANCE. Because equals accepts any object of the
 * class, the fixed hashCode keeps equal objects hashing alike.
 */
package app.request;

public final class GetAllSubscriptions extends SubscriptionAction {
    public static final GetAllSubscriptions INSTANCE = new GetAllSubscriptions();

    private GetAllSubscriptions() {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetAllSubscriptions)) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return -1171032985;
    }

    public String toString() {
        return "GetAllSubscriptions";
    }
}
