/*
 * Loading marker for metro subscriptions, used through the single INSTANCE.
 */
package app.state;

public final class MetroSubscriptionsLoading extends MetroSubscriptionsState {
    public static final MetroSubscriptionsLoading INSTANCE = new MetroSubscriptionsLoading();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by type, not identity, so an object made through the implicit public
        // constructor still equals INSTANCE, and the fixed hash stays consistent with that.
        return obj instanceof MetroSubscriptionsLoading;
    }

    @Override
    public final int hashCode() {
        return -453194516;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
