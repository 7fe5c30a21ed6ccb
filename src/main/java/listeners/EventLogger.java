/*
 * Connects billing callbacks to a suspended coroutine by resuming the stored continuation. An
 * instance must serve a single callback, because resuming a continuation twice throws. Response
 * code 0 counts as success; any other code resumes with a failure whose message starts with
 * "Error: ". The mode only affects purchase queries.
 */
package listeners;

import com.android.billingclient.api.BillingResponse;
import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes a waiting billing query with the store's answer. Product details resume with the list;
 * owned purchases resume with the list (mode 0) or with whether one of them is a completed
 * purchase (mode 1). A failed query resumes with an Exception carrying the store's message.
 */
public final class EventLogger {
    public final CancellableContinuation continuation;
    public final int mode;

    public EventLogger(CancellableContinuation continuation, int mode) {
        this.continuation = continuation;
        this.mode = mode;
    }

    public final void onProductDetailsResponse(BillingResponse billingResult, List productDetailsList) {
        if (billingResult.code != 0) {
            continuation.resumeWith(ResultKt.createFailure(new Exception("Error: " + billingResult.message)));
            return;
        }
        // A plain value passed to resumeWith counts as a successful Result, and the createFailure
        // wrapper counts as a failure.
        continuation.resumeWith(productDetailsList);
    }

    public final void onQueryPurchasesResponse(BillingResponse billingResult, List<Purchase> purchases) {
        if (billingResult.code != 0) {
            continuation.resumeWith(ResultKt.createFailure(new Exception("Error: " + billingResult.message)));
            return;
        }
        if (mode == 0) {
            continuation.resumeWith(purchases);
            return;
        }
        // The result is true if at least one purchase is not pending, and an empty list gives
        // false. A purchase with no purchaseState counts as paid, because the default 1 is not 4.
        boolean subscribed = false;
        for (Purchase purchase : purchases) {
            // Raw state 4 is a pending purchase, which is not paid yet.
            if (purchase.c.optInt("purchaseState", 1) != 4) {
                subscribed = true;
            }
        }
        continuation.resumeWith(subscribed);
    }
}
