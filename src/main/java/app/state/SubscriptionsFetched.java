/*
 * Subscription-family state carrying a list of subscriptions; it has the same shape as
 * SubscriptionsRestored but is a separate type, so the two never equal each other even when their
 * lists match.
 */
package app.state;

import java.util.List;
import checks.Preconditions2;

public final class SubscriptionsFetched extends SubscriptionState {
    public final List subscriptions;

    public SubscriptionsFetched(List subscriptions) {
        // The list is stored as passed, not copied, so later changes to it show through equals and
        // hashCode.
        this.subscriptions = subscriptions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionsFetched)) {
            return false;
        }
        return Preconditions2.areEqual(this.subscriptions, ((SubscriptionsFetched) obj).subscriptions);
    }

    @Override
    public final int hashCode() {
        return this.subscriptions.hashCode();
    }

    @Override
    public final String toString() {
        return "SubscriptionsFetched(subscriptions=" + this.subscriptions + ')';
    }
}
