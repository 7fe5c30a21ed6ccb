// Stand-in for Google Play Billing's result helper under a renamed name.
package app.billing;

public final class BillingUtils {
    private BillingUtils() {
    }

    public static BillingResult createResult(String debugMessage, int responseCode) {
        return new BillingResult(responseCode, debugMessage);
    }
}
