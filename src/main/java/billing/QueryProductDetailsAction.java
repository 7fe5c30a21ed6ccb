/*
 * Action that queries details for subscription products on the wrapper's billing client. When kind
 * is 0, argument is treated as a list of product ids; any other kind treats it as a single id.
 * Both paths build product entries of type "subs" and wrap them in a ProductDetailsQuery. The
 * answer goes to an EventLogger bound to the continuation, with EventLogger kind 0 for the list
 * form and 1 for the single form. If the wrapper's client is null, nothing is queried and the
 * continuation is never resumed.
 */
package billing;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;

import com.android.billingclient.api.BillingClientCore;
import com.android.billingclient.api.ProductBuilder;
import com.android.billingclient.api.ProductDetailsQuery;

import com.android.billingclient.api.ProductListBuilder;

import com.google.android.gms.internal.play_billing.B_2;

import functions.Action;

import kotlin.collections.CollectionsKt;

import listeners.EventLogger;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsAction
implements Action {
    /**
     * 0 selects list mode and any other value selects single mode; the same split decides which
     * EventLogger kind receives the result.
     */
    public final int kind;
    /**
     * Must be a List of String when kind is 0 and a String otherwise; the wrong type throws
     * ClassCastException in execute.
     */
    public final Object argument;
    public final BillingClientWrapper client;
    public final CancellableContinuation continuation;

    public QueryProductDetailsAction(Object object, BillingClientWrapper billingClientWrapper, CancellableContinuation pendingTask, int kind) {
        this.kind = kind;
        this.argument = object;
        this.client = billingClientWrapper;
        this.continuation = pendingTask;
    }

    @Override
    public final Object run() {
        // Both branches only call execute, where the real split happens.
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
                // For example, "premium_monthly" becomes a one-element list holding a product of
                // type "subs".
                String string = (String)this.argument;
                ProductBuilder productBuilder = new ProductBuilder();
                productBuilder.productId = string;
                productBuilder.productType = "subs";
                List list = CollectionsKt.listOf(productBuilder.build());
                ProductListBuilder listBuilder = new ProductListBuilder((Object)null);
                listBuilder.setProducts(list);
                // A null product list throws IllegalArgumentException before any query reaches the
                // client.
                B_2 products = (B_2)listBuilder.products;
                if (products == null) {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                }
                ProductDetailsQuery query = new ProductDetailsQuery(listBuilder);
                BillingClientCore billingClient = this.client.billingClient;
                if (billingClient != null) {
                    // EventLogger kind 1 pairs with this single-product request.
                    billingClient.queryProductDetails(query, new EventLogger(this.continuation, 1));
                    return;
                }
                return;
            }
            case 0: 
        }
        // List mode builds one product per id, so ["a","b"] gives two "subs" products. The initial
        // capacity is the collection size, or 10 when the size is unknown.
        Iterable iterable = (Iterable)(List)this.argument;
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String string : (Iterable<String>)iterable) {
            ProductBuilder productBuilder = new ProductBuilder();
            productBuilder.productId = string;
            productBuilder.productType = "subs";
            list.add(productBuilder.build());
        }
        ProductListBuilder listBuilder = new ProductListBuilder((Object)null);
        listBuilder.setProducts(list);
        B_2 products = (B_2)listBuilder.products;
        if (products == null) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        ProductDetailsQuery query = new ProductDetailsQuery(listBuilder);
        BillingClientCore billingClient = this.client.billingClient;
        if (billingClient != null) {
            // EventLogger kind 0 pairs with this list request.
            billingClient.queryProductDetails(query, new EventLogger(this.continuation, 0));
        }
    }
}
