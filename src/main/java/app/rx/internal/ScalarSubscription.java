/*
 * Emits one fixed value to downstream on the first valid request, or through poll when fused. The
 * atomic int is 0 before delivery, 1 once the value has been emitted, polled or cleared, and 2
 * after cancel.
 */
package app.rx.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarSubscription extends AtomicInteger implements q7.f_2 {
    public final E8.b_2 downstream;

    public final Object value;

    public ScalarSubscription(Object obj, E8.b_2 subscriber) {
        this.downstream = subscriber;
        this.value = obj;
    }

    @Override
    public final void cancel() {
        lazySet(2);
    }

    @Override
    public final void clear() {
        lazySet(1);
    }

    @Override
    public final void f(long j) {
        // The change from 0 to 1 lets only the first valid request deliver, even when f is called
        // repeatedly or concurrently. A cancel before any request sets 2, so this change fails.
        if (SubscriptionHelper.validate(j) && compareAndSet(0, 1)) {
            Object obj = this.value;
            E8.b_2 subscriber = this.downstream;
            subscriber.d(obj);
            // A cancel made during d sets the state to 2 and suppresses completion.
            if (get() != 2) {
                subscriber.a();
            }
        }
    }

    @Override
    public final int i(int i) {
        // Returns 1 whatever mode is asked.
        return 1;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 0;
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        // The first poll returns the value and sets 1. Later polls, and polls after cancel or
        // clear, return null.
        if (get() == 0) {
            lazySet(1);
            return this.value;
        }
        return null;
    }
}
