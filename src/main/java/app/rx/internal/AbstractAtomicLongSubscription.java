/*
 * Base for subscriptions whose state is an AtomicLong; offer is final and always throws, so
 * nothing can be pushed in from outside.
 */
package app.rx.internal;

import java.util.concurrent.atomic.AtomicLong;

public abstract class AbstractAtomicLongSubscription extends AtomicLong implements q7.f_2 {
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
