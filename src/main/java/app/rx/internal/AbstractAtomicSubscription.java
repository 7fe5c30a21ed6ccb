/*
 * Base for subscriptions whose state is an AtomicInteger; offer is final and always throws, so
 * nothing can be pushed in from outside.
 */
package app.rx.internal;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractAtomicSubscription extends AtomicInteger implements q7.f_2 {
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
