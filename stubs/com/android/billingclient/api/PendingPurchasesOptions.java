// Stand-in for Google Play Billing's PendingPurchasesParams (not served by the registry), under
// the name the decompiled code uses.
package com.android.billingclient.api;

public final class PendingPurchasesOptions {
    public boolean oneTimeProducts;
    public boolean prepaidPlans;
}
