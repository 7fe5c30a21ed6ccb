/*
 * Writes the acknowledgement's response code and message to the debug log under the
 * BillingClientWrapper tag and changes nothing else.
 */
package acks;

import android.util.Log;

import com.android.billingclient.api.BillingResponse;

/**
 * Receives the result of acknowledging a purchase (BillingClientWrapper.onPurchasesUpdated); the
 * app only logs it.
 */
public final class AcknowledgeListener {
    public final void onAcknowledgePurchaseResponse(BillingResponse billingResult) {
        Log.d("BillingClientWrapper", "Acknowledge result: " + billingResult.code + " " + billingResult.message);
    }
}
