/*
 * Metro-subscriptions state holding a list of subscriptions; two instances compare equal when
 * Preconditions2.areEqual accepts their lists, and hashCode and toString both read that same list.
 */
package app.state;

import java.util.List;
import checks.Preconditions2;

public final class AllMetroSubscriptionsReceived extends MetroSubscriptionsState {
    public final List subscriptions;

    /**
     * Keeps the caller's list reference as given, without copying, so later changes to that list
     * change this state's equality and hash.
     */
    public AllMetroSubscriptionsReceived(List subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllMetroSubscriptionsReceived)) {
            return false;
        }
        return Preconditions2.areEqual(this.subscriptions, ((AllMetroSubscriptionsReceived) obj).subscriptions);
    }

    @Override
    public final int hashCode() {
        return this.subscriptions.hashCode();
    }

    @Override
    public final String toString() {
        return "AllMetroSubscriptionsReceived(subscriptions=" + this.subscriptions + ')';
    }
}
