package billing;

import steps.Resumable;

import suspending.SuspendedStep;

/**
 * Resumes the view model's refresh, carrying the result and the step label.
 */
public final class ContinuationC
extends SuspendedStep {
    public final SubscriptionViewModel viewModel;
    public SubscriptionViewModel savedViewModel;
    public Object result;
    public int label;

    public ContinuationC(SubscriptionViewModel subscriptionViewModel, Resumable continuation) {
        super(continuation);
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Object resumeStep(Object object) {
        this.result = object;
        // Setting the sign bit lets refresh tell a resume from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.refresh(null, this);
    }
}
