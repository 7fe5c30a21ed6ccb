/*
 * Stateless Callback singleton that checks its argument as a non-null Throwable named "it" and
 * then returns Unit without doing anything else.
 */
package billing;

import kotlin.Unit;

import functions.Callback;

import checks.Preconditions2;

public final class IgnoreThrowable
implements Callback {
    public static final IgnoreThrowable INSTANCE = new IgnoreThrowable();

    @Override
    public final Object invoke(Object object) {
        Preconditions2.checkParameter((Object)((Throwable)object), (String)"it");
        return Unit.INSTANCE;
    }
}
