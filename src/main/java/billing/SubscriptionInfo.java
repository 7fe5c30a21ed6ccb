/*
 * Immutable value object for one purchase, built in BillingClientWrapper.onPurchasesUpdated. It
 * provides equals, hashCode and toString over all six fields. Two instances are equal only when
 * every field matches: the strings and expirationTime are compared with areEqual, and the booleans
 * and state directly.
 */
package billing;

import hashing.HashHelper;

import checks.Preconditions2;

public final class SubscriptionInfo {
    public final String productId;
    public final String purchaseToken;
    public final boolean isAcknowledged;
    public final boolean isAutoRenewing;
    /**
     * As filled by BillingClientWrapper, this is 2 for a raw JSON state of 4 and 1 for any other
     * state.
     */
    public final int purchaseState;
    /**
     * As filled by BillingClientWrapper, this holds the JSON purchaseTime, with 0 when that key is
     * missing; it may be null in general.
     */
    public final Long expirationTime;

    public SubscriptionInfo(String productId, String purchaseToken, boolean isAcknowledged, boolean isAutoRenewing, int purchaseState, Long expirationTime) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.isAcknowledged = isAcknowledged;
        this.isAutoRenewing = isAutoRenewing;
        this.purchaseState = purchaseState;
        this.expirationTime = expirationTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionInfo)) {
            return false;
        }
        SubscriptionInfo subscriptionInfo = (SubscriptionInfo)other;
        if (!Preconditions2.areEqual(this.productId, subscriptionInfo.productId)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.purchaseToken, subscriptionInfo.purchaseToken)) {
            return false;
        }
        if (this.isAcknowledged != subscriptionInfo.isAcknowledged) {
            return false;
        }
        if (this.isAutoRenewing != subscriptionInfo.isAutoRenewing) {
            return false;
        }
        if (this.purchaseState != subscriptionInfo.purchaseState) {
            return false;
        }
        return Preconditions2.areEqual(this.expirationTime, subscriptionInfo.expirationTime);
    }

    @Override
    public final int hashCode() {
        // Dereferences productId directly, so a null productId throws NullPointerException; the
        // wrapper always supplies a value, falling back to "Unknown".
        int _hashCode = this.productId.hashCode() * 31;
        String string = this.purchaseToken;
        // Booleans contribute 1231 or 1237. With accumulated value A, acknowledged true, not
        // auto-renewing and state 1, this gives (((A+1231)*31+1237)*31+1)*31.
        int _hashCode2 = (((HashHelper.accumulate(string, _hashCode, 31) + (this.isAcknowledged ? 1231 : 1237)) * 31 + (this.isAutoRenewing ? 1231 : 1237)) * 31 + this.purchaseState) * 31;
        Long l = this.expirationTime;
        if (l == null) {
            // A null expirationTime adds nothing to the hash.
            return _hashCode2;
        }
        return _hashCode2 + l.hashCode();
    }

    @Override
    public final String toString() {
        // Produces, for example, "SubscriptionInfo(productId=p, purchaseToken=t,
        // isAcknowledged=true, isAutoRenewing=false, purchaseState=1, expirationTime=0)".
        StringBuilder stringBuilder = new StringBuilder("SubscriptionInfo(productId=");
        stringBuilder.append(this.productId);
        stringBuilder.append(", purchaseToken=");
        stringBuilder.append(this.purchaseToken);
        stringBuilder.append(", isAcknowledged=");
        stringBuilder.append(this.isAcknowledged);
        stringBuilder.append(", isAutoRenewing=");
        stringBuilder.append(this.isAutoRenewing);
        stringBuilder.append(", purchaseState=");
        stringBuilder.append(this.purchaseState);
        stringBuilder.append(", expirationTime=");
        stringBuilder.append(this.expirationTime);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
