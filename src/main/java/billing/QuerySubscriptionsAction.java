/*
 * Action that asks the billing client for existing purchases of type "subs" and passes the answer
 * to an EventLogger bound to the continuation. The query is the same for every kind; kind only
 * decides the EventLogger kind, which is 0 when kind is 0 and 1 otherwise. A null client means
 * nothing is queried and the continuation is never resumed.
 */
package billing;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;

import com.android.billingclient.api.BillingClientCore;
import com.android.billingclient.api.PurchaseQuery;

import functions.Action;

import listeners.EventLogger;

public final class QuerySubscriptionsAction
implements Action {
    public final int kind;
    public final BillingClientWrapper client;
    public final CancellableContinuation continuation;

    public QuerySubscriptionsAction(BillingClientWrapper billingClientWrapper, CancellableContinuation pendingTask, int kind) {
        this.kind = kind;
        this.client = billingClientWrapper;
        this.continuation = pendingTask;
    }

    @Override
    public final Object run() {
        // Both branches only call execute, where the two kinds are told apart.
        switch (this.kind) {
            default: {
                this.execute();
                break;
            }
            case 0: {
                this.execute();
            }
        }
        return Unit.INSTANCE;
    }

    public final void execute() {
        switch (this.kind) {
            default: {
                PurchaseQuery query = new PurchaseQuery(0, 0);
                query.productType = "subs";
                BillingClientCore billingClient = this.client.billingClient;
                if (billingClient != null) {
                    // Any kind other than 0 reaches here and gets EventLogger kind 1.
                    billingClient.queryPurchases(query, new EventLogger(this.continuation, 1));
                    return;
                }
                return;
            }
            case 0: 
        }
        PurchaseQuery query = new PurchaseQuery(0, 0);
        query.productType = "subs";
        BillingClientCore billingClient = this.client.billingClient;
        if (billingClient != null) {
            // Kind 0 gets EventLogger kind 0.
            billingClient.queryPurchases(query, new EventLogger(this.continuation, 0));
        }
    }
}
