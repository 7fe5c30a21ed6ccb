// Stand-in for Google Play Billing's QueryPurchasesParams (not served by the registry), under the
// name the decompiled code uses.
package com.android.billingclient.api;

public final class PurchaseQuery {
    public String productType;

    public PurchaseQuery(int unused, int unusedToo) {
    }
}
