// Stand-in for Google Play Billing's billing logger under a renamed name: writes each result to
// logcat; nothing is sent.
package app.billing;

import android.util.Log;

public final class BillingLogger {
    public void logResult(int reason, int operationType, BillingResult result) {
        Log.i("BillingClient", "reason " + reason + ", operation " + operationType + ": " + result.responseCode + " " + result.debugMessage);
    }
}
