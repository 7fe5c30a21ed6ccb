// Stand-in for Google Play Billing's BillingResult (not served by the registry) under a renamed
// name: a response code and a debug message.
package app.billing;

public final class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
