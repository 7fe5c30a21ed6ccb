/*
 * Delivers at most one value to downstream, either on request through f or, once fused by i,
 * through poll. emit and f race on the atomic state with compareAndSet, so whichever of value
 * arrival and request comes second performs delivery. The item field carries the value between the
 * two sides.
 */
package app.rx.internal;

// State values: 0 idle, 1 value held without request, 2 requested without value,
// 3 value emitted, 4 stopped, 8 fused and empty, 16 fused with value, 32 fused and consumed.
public abstract class AbstractFusedSubscription extends AbstractAtomicSubscription {
    public final E8.b_2 downstream;

    public Object item;

    public AbstractFusedSubscription(E8.b_2 downstream) {
        this.downstream = downstream;
    }

    public void onNext(Object obj) {
        emit(obj);
    }

    @Override
    public final void clear() {
        // After clear, the state is 32, so isEmpty reports true and poll returns null.
        lazySet(32);
        this.item = null;
    }

    public final void emit(Object obj) {
        int i = get();
        do {
            E8.b_2 subscriber = this.downstream;
            // When fused and empty, the value is parked for poll and marked 16, then d is
            // signalled. Completion follows unless the state has meanwhile become 4.
            if (i == 8) {
                this.item = obj;
                lazySet(16);
                subscriber.d(obj);
                if (get() != 4) {
                    subscriber.a();
                }
                return;
            }
            // Every state other than 0 and 2 ignores the new value; for example, state 3 gives 3 &
            // ~2 = 1, which is nonzero.
            if ((i & ~2) != 0) {
                return;
            }
            if (i == 2) {
                lazySet(3);
                subscriber.d(obj);
                if (get() != 4) {
                    subscriber.a();
                }
                return;
            }
            this.item = obj;
            // The change from 0 to 1 keeps the value for a later request. If it fails, a request
            // (2) or a stop (4) arrived concurrently: the loop re-reads the state, delivering on 2
            // and dropping item on 4.
            if (compareAndSet(0, 1)) {
                return;
            }
            i = get();
        } while (i != 4);
        this.item = null;
    }

    @Override
    public final void f(long j) {
        if (SubscriptionHelper.validate(j)) {
            do {
                int i = get();
                // Only states 0 and 1 react to a request; 2 and above mean already requested,
                // emitted, stopped or fused.
                if ((i & ~1) != 0) {
                    return;
                }
                if (i == 1) {
                    // Only one caller can win the change from 1 to 3, so the held value is
                    // delivered once.
                    if (compareAndSet(1, 3)) {
                        Object obj = this.item;
                        if (obj != null) {
                            this.item = null;
                            E8.b_2 subscriber = this.downstream;
                            subscriber.d(obj);
                            if (get() != 4) {
                                subscriber.a();
                            }
                        }
                    }
                    return;
                }
            } while (!compareAndSet(0, 2));
        }
    }

    @Override
    public final int i(int i) {
        // Returns 2 whatever mode is asked, and state 8 sends the later emit down the fused path.
        lazySet(8);
        return 2;
    }

    @Override
    public final boolean isEmpty() {
        // Only state 16 holds a value ready to poll, so every other state, including the unfused
        // ones, reads as empty.
        return get() != 16;
    }

    @Override
    public final Object poll() {
        // poll gives the value out once; moving to 32 makes later calls return null.
        if (get() == 16) {
            lazySet(32);
            Object obj = this.item;
            this.item = null;
            return obj;
        }
        return null;
    }
}
