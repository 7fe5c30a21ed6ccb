/*
 * Lets suspend-function state classes implement p instead of invokeSuspend; the final
 * invokeSuspend passes each resumed result straight to p.
 */
package L7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * kotlin's ContinuationImpl (the state of a compiled suspend function) under its renamed member
 * name: p is invokeSuspend.
 */
public abstract class c_2 extends ContinuationImpl {
    /**
     * completion is the continuation resumed once this function finishes.
     */
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object p(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return p(result);
    }
}
