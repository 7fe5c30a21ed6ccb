/*
 * SubscriptionAction with no state, offered as INSTANCE. Equality is decided by the class alone,
 * and the constant hash keeps that contract.
 */
package app.request;

public final class RestoreSubscriptions extends SubscriptionAction {
    public static final RestoreSubscriptions INSTANCE = new RestoreSubscriptions();

    private RestoreSubscriptions() {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RestoreSubscriptions)) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return 863495276;
    }

    public String toString() {
        return "RestoreSubscriptions";
    }
}
