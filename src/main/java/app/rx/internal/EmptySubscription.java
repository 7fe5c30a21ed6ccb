/*
 * A stateless singleton subscription that never has values. Requests are only validated, cancel
 * and clear do nothing, and poll and isEmpty report empty. complete and error pass it to the
 * subscriber through h before signalling a or onError, so the subscriber holds a subscription
 * before any terminal signal arrives.
 */
package app.rx.internal;

public enum EmptySubscription implements q7.f_2 {
    INSTANCE;


    public static void complete(E8.b_2 subscriber) {
        subscriber.h(INSTANCE);
        subscriber.a();
    }

    public static void error(Throwable th, E8.b_2 subscriber) {
        subscriber.h(INSTANCE);
        subscriber.onError(th);
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void f(long j) {
        SubscriptionHelper.validate(j);
    }

    @Override
    public final int i(int i) {
        return 2;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Object poll() {
        return null;
    }

    @Override
    public final String toString() {
        return "EmptySubscription";
    }
}
