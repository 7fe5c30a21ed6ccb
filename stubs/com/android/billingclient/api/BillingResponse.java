// Stand-in for Google Play Billing's BillingResult (not served by the registry), under the name
// the decompiled code uses: a response code and a debug message.
package com.android.billingclient.api;

public final class BillingResponse {
    public final int code;
    public final String message;

    public BillingResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
