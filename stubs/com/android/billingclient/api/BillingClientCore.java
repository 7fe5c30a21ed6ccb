// Stand-in for Google Play Billing's BillingClient (BillingClientImpl), under the name the
// decompiled code uses; the billing library is not served by the registry. It answers "not paid":
// setup succeeds, product details are the app's subscriptions of products.tsv beside this file
// (or the ones a test set) that a query asks for, owned purchases are
// always none, and a purchase flow never completes as paid: it reports BILLING_UNAVAILABLE, or
// the failure code a test set, to the purchases listener on the main thread, as the library
// does after its purchase screen. Only a test's own call (setNextPurchasePaidForTest) makes the
// next purchase flow complete as paid; that purchase's token is then the one it acknowledges.
package com.android.billingclient.api;

import acks.AcknowledgeListener;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import billing.BillingClientWrapper;
import billing.BillingSetupCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

import listeners.EventLogger;

public class BillingClientCore {
    private static List<ProductDetails> products = catalogue();
    private static int purchaseFlowCode = 3;
    private static String purchaseFlowMessage = "Billing is not available on this device.";
    private static String nextPaidPurchase;
    private final Set<String> paidTokens = new HashSet<>();

    private final BillingClientWrapper purchasesListener;
    private boolean ready;

    public BillingClientCore(PendingPurchasesOptions pendingPurchases, Context context, BillingClientWrapper listener) {
        this.purchasesListener = listener;
    }

    public BillingClientCore(PendingPurchasesOptions pendingPurchases, Context context) {
        this(pendingPurchases, context, null);
    }

    /** The store's catalogue: a row of products.tsv is one subscription with one offer of one price. */
    private static List<ProductDetails> catalogue() {
        List<ProductDetails> found = new ArrayList<>();
        try (InputStream in = BillingClientCore.class.getResourceAsStream("products.tsv")) {
            for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                if (!line.startsWith("#") && !line.isBlank()) {
                    String[] f = line.split("\t");
                    found.add(new ProductDetails(f[0], f[0], Collections.singletonList(new ProductDetails.SubscriptionOfferDetails(f[5],
                            Collections.singletonList(new ProductDetails.PricingPhase(f[4], f[1], Long.parseLong(f[2])))))));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }

    /** For tests only: the product details the store answers with (null: the catalogue's). */
    public static void setProductDetailsForTest(List<ProductDetails> details) {
        products = details == null ? catalogue() : new ArrayList<>(details);
    }

    /** For tests only: the failure a purchase flow ends with; a completed purchase (0) is refused. */
    public static void setPurchaseFlowFailureForTest(int code, String message) {
        if (code == 0) {
            throw new IllegalArgumentException("The billing stand-in never completes a purchase.");
        }
        purchaseFlowCode = code;
        purchaseFlowMessage = message;
    }

    /** For tests only: the next purchase flow completes as paid with this purchase (Play's JSON). */
    public static void setNextPurchasePaidForTest(String purchaseJson) {
        nextPaidPurchase = purchaseJson;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * The ready flag and the callback come at once, on the caller's thread; Play Billing answers
     * asynchronously, on the main thread, as it does for product details.
     */
    public void startConnection(BillingSetupCallback callback) {
        ready = true;
        callback.onBillingSetupFinished(new BillingResponse(0, ""));
    }

    public void queryProductDetails(ProductDetailsQuery query, EventLogger listener) {
        List<ProductDetails> found = new ArrayList<>();
        for (ProductDetails details : products) {
            for (Object product : query.products) {
                if (details.getProductId().equals(((ProductBuilder.Product) product).productId)) {
                    found.add(details);
                }
            }
        }
        listener.onProductDetailsResponse(new BillingResponse(0, ""), found);
    }

    public void queryPurchases(PurchaseQuery query, EventLogger listener) {
        listener.onQueryPurchasesResponse(new BillingResponse(0, ""), new ArrayList<Purchase>());
    }

    public void acknowledge(AcknowledgeParams params, AcknowledgeListener listener) {
        boolean paid = paidTokens.remove(params.purchaseToken);
        listener.onAcknowledgePurchaseResponse(paid ? new BillingResponse(0, "") : new BillingResponse(5, "Nothing to acknowledge."));
    }

    /**
     * Returns the same response the listener later gets; Play Billing returns only whether its
     * purchase screen launched, and the outcome comes in onPurchasesUpdated.
     */
    public BillingResponse launchBillingFlow(Activity activity, BillingFlowParams params) {
        String paid = nextPaidPurchase;
        nextPaidPurchase = null;
        List<Purchase> purchases = null;
        BillingResponse result = new BillingResponse(purchaseFlowCode, purchaseFlowMessage);
        if (paid != null) {
            try {
                Purchase purchase = new Purchase(paid);
                paidTokens.add(purchase.c.optString("purchaseToken"));
                purchases = Collections.singletonList(purchase);
                result = new BillingResponse(0, "");
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
        BillingResponse response = result;
        List<Purchase> updated = purchases;
        if (purchasesListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> purchasesListener.onPurchasesUpdated(response, updated));
        }
        return response;
    }
}
