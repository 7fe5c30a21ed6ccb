/*
 * Holds the continuation that BillingClientWrapper.onPurchasesUpdated resumes, either with a
 * SubscriptionInfo or with a failure, when a purchase result arrives.
 */
package billing;

import kotlinx.coroutines.CancellableContinuation;

public final class StorageHandler {
    public final CancellableContinuation continuation;

    public StorageHandler(CancellableContinuation pendingTask) {
        this.continuation = pendingTask;
    }
}
