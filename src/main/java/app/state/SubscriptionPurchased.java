/*
 * Subscription-family state holding one SubscriptionInfo; equality goes through
 * Preconditions2.areEqual on it, and hashing and printing delegate to that one object.
 */
package app.state;

import billing.SubscriptionInfo;
import checks.Preconditions2;

public final class SubscriptionPurchased extends SubscriptionState {
    public final SubscriptionInfo subscriptionInfo;

    public SubscriptionPurchased(SubscriptionInfo subscriptionInfo) {
        this.subscriptionInfo = subscriptionInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionPurchased)) {
            return false;
        }
        return Preconditions2.areEqual(this.subscriptionInfo, ((SubscriptionPurchased) obj).subscriptionInfo);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the info directly, so the constructor must receive a non-null
        // SubscriptionInfo; the value returned is whatever SubscriptionInfo defines.
        return this.subscriptionInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "SubscriptionPurchased(subscriptionInfo=" + this.subscriptionInfo + ")";
    }
}
