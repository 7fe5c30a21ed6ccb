package app.request;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

/**
 * SubscriptionAction pairing an Activity with a product id string, both checked non-null at
 * construction. Two requests are equal only when the activity and the product id are both equal,
 * and the hash mixes both.
 */
public final class PurchaseSubscription extends SubscriptionAction {
    public final Activity activity;
    public final String productId;

    public PurchaseSubscription(Activity activity, String productId) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.activity = activity;
        this.productId = productId;
    }

    public String toString() {
        return "PurchaseSubscription(activity=" + this.activity + ", productId=" + this.productId + ')';
    }

    public int hashCode() {
        // Combines the activity's hash h with the product id's hash as h*31 +
        // productId.hashCode(). For product id "p" (hash 112) that gives h*31+112.
        return this.activity.hashCode() * 31 + this.productId.hashCode();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PurchaseSubscription) {
                PurchaseSubscription that = (PurchaseSubscription)other;
                // Compares the activity first and the product id second, returning false at the
                // first mismatch.
                if (!Intrinsics.areEqual(this.activity, that.activity)) {
                    return false;
                }


                if (!Intrinsics.areEqual(this.productId, that.productId)) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }
}
