/*
 * Immutable description of one subscription offer: an id, a trip count, four int prices and three
 * enum-typed classifications. equals compares all nine fields, using != on the enums, which is
 * identity and therefore value equality for enum constants. hashCode combines the same fields in
 * declaration order, and toString prints them all.
 */
package app.metro;

import app.di.MetroSubscriptionType;
import app.di.SubscriptionType;
import app.di.UserSubscriptionType;

public final class MetroSubscription {

    public final int subscriptionId;
    public final int validateTrips;
    /**
     * The price fields, like validateTrips, are plain ints with no range checks, so zero or
     * negative values are stored and compared as given.
     */
    public final int oneAreaPrice;
    public final int twoAreaPrice;
    public final int threeAnd4AreaPrice;
    public final int above4AreaPrice;
    public final MetroSubscriptionType metroSubscriptionType;
    public final SubscriptionType subscriptionType;
    public final UserSubscriptionType userSubscriptionType;

    /**
     * Arguments are stored unchecked; hashCode below calls hashCode on each enum field, so all
     * three must be non-null before the object is hashed, whereas equals tolerates null because it
     * only compares references.
     */
    public MetroSubscription(int subscriptionId, int validateTrips, int oneAreaPrice, int twoAreaPrice,
                             int threeAnd4AreaPrice, int above4AreaPrice,
                             MetroSubscriptionType metroSubscriptionType,
                             SubscriptionType subscriptionType,
                             UserSubscriptionType userSubscriptionType) {
        this.subscriptionId = subscriptionId;
        this.validateTrips = validateTrips;
        this.oneAreaPrice = oneAreaPrice;
        this.twoAreaPrice = twoAreaPrice;
        this.threeAnd4AreaPrice = threeAnd4AreaPrice;
        this.above4AreaPrice = above4AreaPrice;
        this.metroSubscriptionType = metroSubscriptionType;
        this.subscriptionType = subscriptionType;
        this.userSubscriptionType = userSubscriptionType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MetroSubscription)) return false;

        MetroSubscription other = (MetroSubscription) obj;

        if (this.subscriptionId != other.subscriptionId) return false;
        if (this.validateTrips != other.validateTrips) return false;
        if (this.oneAreaPrice != other.oneAreaPrice) return false;
        if (this.twoAreaPrice != other.twoAreaPrice) return false;
        if (this.threeAnd4AreaPrice != other.threeAnd4AreaPrice) return false;
        if (this.above4AreaPrice != other.above4AreaPrice) return false;
        if (this.metroSubscriptionType != other.metroSubscriptionType) return false;
        if (this.subscriptionType != other.subscriptionType) return false;
        return this.userSubscriptionType == other.userSubscriptionType;
    }

    @Override
    public int hashCode() {
        // Multiplying by 31 across nine fields overflows int for large prices; Java wraps the
        // value silently, and the hash only needs to be the same for equal objects. With 1 in
        // every int field, the first six steps give 1, 32, 993, 30784, 954305 and 29583456.
        int result = Integer.hashCode(subscriptionId);
        result = 31 * result + Integer.hashCode(validateTrips);
        result = 31 * result + Integer.hashCode(oneAreaPrice);
        result = 31 * result + Integer.hashCode(twoAreaPrice);
        result = 31 * result + Integer.hashCode(threeAnd4AreaPrice);
        result = 31 * result + Integer.hashCode(above4AreaPrice);
        result = 31 * result + metroSubscriptionType.hashCode();
        result = 31 * result + subscriptionType.hashCode();
        result = 31 * result + userSubscriptionType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "MetroSubscription(" +
                "subscriptionId=" + subscriptionId + ", " +
                "validateTrips=" + validateTrips + ", " +
                "oneAreaPrice=" + oneAreaPrice + ", " +
                "twoAreaPrice=" + twoAreaPrice + ", " +
                "threeAnd4AreaPrice=" + threeAnd4AreaPrice + ", " +
                "above4AreaPrice=" + above4AreaPrice + ", " +
                "metroSubscriptionType=" + metroSubscriptionType + ", " +
                "subscriptionType=" + subscriptionType + ", " +
                "userSubscriptionType=" + userSubscriptionType + ")";
    }
}
