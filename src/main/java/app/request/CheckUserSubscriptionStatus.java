/*
 * Data-free SubscriptionAction used through its single INSTANCE. Every object of the class
 * compares equal and shares one fixed hash, so it serves as a constant value.
 */
package app.request;

public final class CheckUserSubscriptionStatus extends SubscriptionAction {
    public static final CheckUserSubscriptionStatus INSTANCE = new CheckUserSubscriptionStatus();

    /**
     * Private, so callers use INSTANCE.
     */
    private CheckUserSubscriptionStatus() {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CheckUserSubscriptionStatus)) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return -105491490;
    }

    public String toString() {
        return "CheckUserSubscriptionStatus";
    }
}
