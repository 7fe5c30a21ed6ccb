/*
 * Keeps the resume state of MetroSubscriptionViewModel.handle. invokeSuspend records the value the
 * call resumed with in result, marks label, and re-enters handle, passing null and itself as the
 * continuation.
 */
package app.mvi.processor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LineStationContinuation extends ContinuationImpl {
    public MetroSubscriptionViewModel savedOwner;
    public Object result;
    public int label;
    public final MetroSubscriptionViewModel owner;

    public LineStationContinuation(MetroSubscriptionViewModel metroSubscriptionViewModel, Continuation continuation) {
        super(continuation);
        this.owner = metroSubscriptionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
