// Stand-in for Google Play Billing's AcknowledgePurchaseParams (not served by the registry), under
// the name the decompiled code uses.
package com.android.billingclient.api;

public final class AcknowledgeParams {
    public String purchaseToken;
}
