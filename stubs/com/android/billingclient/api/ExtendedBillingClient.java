// Stand-in for Google Play Billing's extended BillingClientImpl subclass (not served by the
// registry); it behaves like BillingClientCore.
package com.android.billingclient.api;

import android.content.Context;

import billing.BillingClientWrapper;

public final class ExtendedBillingClient extends BillingClientCore {
    public ExtendedBillingClient(PendingPurchasesOptions pendingPurchases, Context context, BillingClientWrapper listener) {
        super(pendingPurchases, context, listener);
    }

    public ExtendedBillingClient(PendingPurchasesOptions pendingPurchases, Context context) {
        super(pendingPurchases, context, null);
    }
}
