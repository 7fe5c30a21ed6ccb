// Stand-in for Google Play Billing's license-tester override callback under a renamed name: an
// override value gives a result to the consumer, none runs the fallback, a failure is logged.
package app.purchase;

import android.util.Log;

public final class BillingCallback {
    public final Object billingLogger;
    public final int operationType;
    public final Object overrideConsumer;
    public final Object fallback;

    public BillingCallback(Object billingLogger, int operationType, Object overrideConsumer, Object fallback) {
        this.billingLogger = billingLogger;
        this.operationType = operationType;
        this.overrideConsumer = overrideConsumer;
        this.fallback = fallback;
    }

    public void onFailure(Throwable failure) {
        Log.w("BillingClient", "Billing override value could not be read", failure);
        ((Runnable) fallback).run();
    }
}
