/*
 * Builds a billing client with itself as the purchase listener and with pending one-time purchases
 * enabled, then relays connection and purchase results to waiting coroutines. executeWhenReady
 * runs an action at once if the client reports ready. Otherwise it starts a connection and leaves
 * the action, or the error handler, to a BillingSetupCallback. onPurchasesUpdated acknowledges
 * each unacknowledged, non-pending purchase. For each purchase in a successful list it also
 * resumes the continuation held in purchaseHandler with a SubscriptionInfo; a cancel or any other
 * result code resumes that continuation with a failure instead. purchaseHandler has to be set
 * before a purchase result arrives, or no caller receives it.
 */
package billing;

import kotlin.ResultKt;
import acks.AcknowledgeListener;

import com.android.billingclient.api.AcknowledgeParams;
import com.android.billingclient.api.BillingClientCore;
import com.android.billingclient.api.BillingResponse;
import com.android.billingclient.api.ClientBuilder;
import com.android.billingclient.api.ExtendedBillingClient;
import com.android.billingclient.api.PendingPurchasesOptions;

import functions.Action;

import kotlin.collections.CollectionsKt;

import checks.Preconditions2;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BillingClientWrapper {
    public final BillingClientCore billingClient;
    /**
     * Assigned from outside; while it is null, purchases are still acknowledged but no
     * continuation is resumed.
     */
    public StorageHandler purchaseHandler;
    public final Context context;

    public BillingClientWrapper(Context context) {
        Preconditions2.checkParameter((Object)context, (String)"context");
        this.context = context;
        ClientBuilder builder = new ClientBuilder(context);
        // Purchase updates reach onPurchasesUpdated because the wrapper itself is registered as
        // the listener here.
        builder.listener = this;
        PendingPurchasesOptions options = new PendingPurchasesOptions();
        // One-time products must be true to pass the check below; prepaid plans stay off.
        options.oneTimeProducts = true;
        options.prepaidPlans = false;
        builder.pendingPurchases = options;
        // Both values were set just above, so these checks only start to matter if that setup
        // changes.
        if (builder.listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (builder.pendingPurchases == null || !builder.pendingPurchases.oneTimeProducts) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        BillingClientCore client;
        if (builder.listener != null) {
            PendingPurchasesOptions pendingPurchases = builder.pendingPurchases;
            BillingClientWrapper listener = builder.listener;
            // hasExtendedSupport on the builder picks the subclass; both receive the same options,
            // context and listener.
            client = builder.hasExtendedSupport() ? new ExtendedBillingClient(pendingPurchases, context, listener) : new BillingClientCore(pendingPurchases, context, listener);
        } else {
            PendingPurchasesOptions pendingPurchases = builder.pendingPurchases;
            client = builder.hasExtendedSupport() ? new ExtendedBillingClient(pendingPurchases, context) : new BillingClientCore(pendingPurchases, context);
        }
        this.billingClient = client;
    }

    /**
     * The action either runs synchronously or runs later from BillingSetupCallback on result code
     * 0; on any other code errorResultHandler receives the message. With a null client neither one
     * is ever called.
     */
    public final void executeWhenReady(Action action, ErrorResultHandler errorResultHandler) {
        BillingClientCore client = this.billingClient;
        if (client != null && client.isReady()) {
            action.run();
            return;
        }
        client = this.billingClient;
        if (client != null) {
            client.startConnection(new BillingSetupCallback(action, errorResultHandler));
        }
    }

    /**
     * Code 0 with a list is success and code 1 is user cancellation. Every other case, including
     * code 0 with a null list, takes the generic error branch.
     */
    public final void onPurchasesUpdated(BillingResponse billingResult, List list) {
        Preconditions2.checkParameter((Object)billingResult, (String)"billingResult");
        int code = billingResult.code;
        if (code == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>)list) {
                // A missing purchaseState defaults to 1, and a missing "acknowledged" flag
                // defaults to true, so a purchase that lacks that field is never acknowledged
                // again.
                int state = purchase.c.optInt("purchaseState", 1);
                JSONObject json = purchase.c;
                // Acknowledge purchases that are neither pending nor acknowledged yet.
                if (state != 4 && !json.optBoolean("acknowledged", true)) {
                    // "token" is read first, and "purchaseToken" is used only when "token" is
                    // absent.
                    String token = json.optString("token", json.optString("purchaseToken"));
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgeParams params = new AcknowledgeParams();
                    params.purchaseToken = token;
                    BillingClientCore client = this.billingClient;
                    if (client != null) {
                        // The acknowledgement is asynchronous and its result goes to a fresh
                        // AcknowledgeListener, so the SubscriptionInfo built below still shows
                        // acknowledged false for this purchase.
                        client.acknowledge(params, new AcknowledgeListener());
                    }
                }
                StorageHandler handler = this.purchaseHandler;
                if (handler != null) {
                    ArrayList productIds = new ArrayList();
                    // An array "productIds" wins over a single "productId";
                    // {"productIds":["a","b"]} yields "a", and a purchase with neither key yields
                    // "Unknown".
                    if (json.has("productIds")) {
                        JSONArray array = json.optJSONArray("productIds");
                        if (array != null) {
                            for (int i = 0; i < array.length(); i++) {
                                productIds.add(array.optString(i));
                            }
                        }
                    } else if (json.has("productId")) {
                        productIds.add(json.optString("productId"));
                    }
                    String productId = (String)CollectionsKt.firstOrNull(productIds);
                    if (productId == null) {
                        productId = "Unknown";
                    }
                    String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                    Preconditions2.checkValue(purchaseToken, (String)"getPurchaseToken(...)");
                    boolean acknowledged = json.optBoolean("acknowledged", true);
                    boolean autoRenewing = json.optBoolean("autoRenewing");
                    // Raw state 4 becomes 2 and every other raw value becomes 1; for example, raw
                    // 0 gives 1.
                    int purchaseState = json.optInt("purchaseState", 1) != 4 ? 1 : 2;
                    // purchaseTime is what fills SubscriptionInfo's expirationTime; optLong
                    // returns 0 when the key is missing, so the value is never null here.
                    Long purchaseTime = json.optLong("purchaseTime");
                    SubscriptionInfo info = new SubscriptionInfo(productId, purchaseToken, acknowledged, autoRenewing, purchaseState, purchaseTime);
                    IgnoreThrowableThird onCancel = IgnoreThrowableThird.INSTANCE;
                    // IgnoreThrowableThird is passed as the cancellation callback of resume.
                    handler.continuation.resume(info, onCancel);
                }
            }
        } else if (code == 1) {
            StorageHandler handler = this.purchaseHandler;
            if (handler != null) {
                // The waiting coroutine receives this failure and throws an Exception with the
                // message "User canceled the purchase.".
                Object failure = ResultKt.createFailure(new Exception("User canceled the purchase."));
                handler.continuation.resumeWith(failure);
            }
        } else {
            StorageHandler handler = this.purchaseHandler;
            if (handler != null) {
                // For example, a result message "Item unavailable" produces "Error: Item
                // unavailable".
                String message = "Error: " + billingResult.message;
                Preconditions2.checkParameter(message, (String)"errorMessage");
                Object failure = ResultKt.createFailure(new Exception(message));
                handler.continuation.resumeWith(failure);
            }
        }
    }
}
