package billing;

import await.PendingTask;
import await.PendingTaskImpl;

import base.HomeScreen;

import billingapi.BillingClientCore;
import billingapi.PurchaseQuery;

import functions.Action;

import listeners.EventLogger;

/**
 * Queries owned subscriptions ("subs") and resumes the pending task through an EventLogger.
 */
public final class QuerySubscriptionsAction
implements Action {
    public final int kind;
    public final BillingClientWrapper client;
    public final PendingTask continuation;

    public QuerySubscriptionsAction(BillingClientWrapper billingClientWrapper, PendingTaskImpl pendingTask, int kind) {
        this.kind = kind;
        this.client = billingClientWrapper;
        this.continuation = pendingTask;
    }

    @Override
    public final Object run() {
        // Both branches do the same; kind only picks the EventLogger mode used in execute.
        switch (this.kind) {
            default: {
                this.execute();
                break;
            }
            case 0: {
                this.execute();
            }
        }
        return HomeScreen.INSTANCE;
    }

    public final void execute() {
        switch (this.kind) {
            default: {
                // Kind other than 0 passes mode 1 to EventLogger; kind 0 passes mode 0.
                PurchaseQuery query = new PurchaseQuery(0, 0);
                query.productType = "subs";
                BillingClientCore billingClient = this.client.billingClient;
                // With no client, nothing is queried and the continuation is never resumed.
                if (billingClient != null) {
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
            billingClient.queryPurchases(query, new EventLogger(this.continuation, 0));
        }
    }
}
