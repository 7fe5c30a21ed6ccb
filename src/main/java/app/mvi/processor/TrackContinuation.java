/*
 * Keeps the resume state of TrainLinesViewModel.trackFlow. invokeSuspend stores the resumed value
 * in result, marks label, and calls trackFlow again with null and itself. It extends
 * continuation.ContinuationImpl rather than the kotlin class the other continuations use.
 */
package app.mvi.processor;

import continuation.ContinuationImpl;
import coroutines.Continuation;

public final class TrackContinuation extends ContinuationImpl {
    public TrainLinesViewModel savedOwner;
    public Object result;
    public int label;
    public final TrainLinesViewModel owner;

    public TrackContinuation(TrainLinesViewModel trainLinesViewModel, Continuation continuation) {
        super(continuation);
        this.owner = trainLinesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.trackFlow(null, this);
    }
}
