/*
 * Subscription-family state reporting a single boolean subscribed flag and compared by that flag
 * alone.
 */
package app.state;

public final class UserSubscriptionStatus extends SubscriptionState {
    public final boolean isSubscribed;

    public UserSubscriptionStatus(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSubscriptionStatus)) {
            return false;
        }
        return this.isSubscribed == ((UserSubscriptionStatus) obj).isSubscribed;
    }

    @Override
    public final int hashCode() {
        // Uses the same values as Boolean.hashCode, 1231 for true and 1237 for false, so the two
        // possible states hash differently.
        return this.isSubscribed ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "UserSubscriptionStatus(isSubscribed=" + this.isSubscribed + ")";
    }
}
