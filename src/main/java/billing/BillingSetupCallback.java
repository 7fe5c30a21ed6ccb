/*
 * Connection-setup callback created by BillingClientWrapper.executeWhenReady. On result code 0 it
 * runs the pending action; on any other code it passes "Failed to connect: " plus the result
 * message to the error callback, which for ErrorResultHandler fails the waiting continuation.
 */
package billing;

import com.android.billingclient.api.BillingResponse;

import functions.Action;
import functions.Callback;

import checks.Preconditions2;

public final class BillingSetupCallback {
    public final Action onConnected;
    public final Callback onError;

    public BillingSetupCallback(Action onConnected, ErrorResultHandler onError) {
        this.onConnected = onConnected;
        this.onError = onError;
    }

    public final void onBillingSetupFinished(BillingResponse billingResult) {
        Preconditions2.checkParameter((Object)billingResult, (String)"billingResult");
        if (billingResult.code == 0) {
            this.onConnected.run();
        } else {
            String message = "Failed to connect: " + billingResult.message;
            this.onError.invoke(message);
        }
    }
}
