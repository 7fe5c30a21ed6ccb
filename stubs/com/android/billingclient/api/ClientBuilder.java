// Stand-in for Google Play Billing's BillingClient.Builder (not served by the registry), under the
// name the decompiled code uses. The stand-in has no extended client.
package com.android.billingclient.api;

import android.content.Context;

import billing.BillingClientWrapper;

public final class ClientBuilder {
    public final Context context;
    public BillingClientWrapper listener;
    public PendingPurchasesOptions pendingPurchases;

    public ClientBuilder(Context context) {
        this.context = context;
    }

    public boolean hasExtendedSupport() {
        return false;
    }
}
