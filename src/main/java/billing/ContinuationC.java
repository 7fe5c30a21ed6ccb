/*
 * Coroutine frame for SubscriptionViewModel.handleResult. invokeSuspend stores the resumed value,
 * sets the sign bit of label to mark a resumption, and re-enters handleResult with a null argument
 * and this frame; savedViewModel is available to hold state across suspensions.
 */
package billing;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationC
extends ContinuationImpl {
    public final SubscriptionViewModel viewModel;
    public SubscriptionViewModel savedViewModel;
    public Object result;
    public int label;

    public ContinuationC(SubscriptionViewModel subscriptionViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleResult(null, this);
    }
}
