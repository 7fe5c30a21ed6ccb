/*
 * Loading marker for the subscription family, used via INSTANCE; it carries no data, so equality
 * rests only on the type and hashCode returns a constant.
 */
package app.state;

public final class SubscriptionLoading extends SubscriptionState {
    public static final SubscriptionLoading INSTANCE = new SubscriptionLoading();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SubscriptionLoading;
    }

    @Override
    public final int hashCode() {
        return -1279260833;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
