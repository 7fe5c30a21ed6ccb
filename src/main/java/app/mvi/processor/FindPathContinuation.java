/*
 * Keeps the suspended-call state for PremiumViewModel.handle. On resumption it stores the incoming
 * value in result, marks label, and calls handle again with a null first argument and itself as
 * the continuation.
 */
package app.mvi.processor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FindPathContinuation extends ContinuationImpl {
    public PremiumViewModel savedOwner;
    public Object result;
    public int label;
    public final PremiumViewModel owner;

    public FindPathContinuation(PremiumViewModel premiumViewModel, Continuation continuation) {
        super(continuation);
        this.owner = premiumViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
