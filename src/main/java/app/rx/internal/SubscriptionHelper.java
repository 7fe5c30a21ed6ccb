/*
 * Holds one static check for requested item counts.
 */
package app.rx.internal;

/** RxJava's SubscriptionHelper: the request-amount check the subscriptions here call. */
public final class SubscriptionHelper {
    private SubscriptionHelper() {
    }

    /** A request must ask for at least one item; any other amount is refused. */
    public static boolean validate(long n) {
        // For example, 0 and -1 give false, and 1 gives true.
        return n > 0;
    }
}
