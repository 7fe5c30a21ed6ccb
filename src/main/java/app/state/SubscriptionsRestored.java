/*
 * Subscription-family state carrying a list named purchases; equals, hashCode and toString each
 * read only that list.
 */
package app.state;

import java.util.List;
import checks.Preconditions2;

public final class SubscriptionsRestored extends SubscriptionState {
    public final List purchases;

    public SubscriptionsRestored(List purchases) {
        this.purchases = purchases;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionsRestored)) {
            return false;
        }
        return Preconditions2.areEqual(this.purchases, ((SubscriptionsRestored) obj).purchases);
    }

    @Override
    public final int hashCode() {
        // The hash is the list's own, so an empty list gives 1 under the List hashCode contract;
        // the list must be non-null.
        return this.purchases.hashCode();
    }

    @Override
    public final String toString() {
        return "SubscriptionsRestored(purchases=" + this.purchases + ')';
    }
}
