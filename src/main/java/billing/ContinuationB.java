package billing;

import android.app.Activity;

import steps.Resumable;

import suspending.SuspendedStep;

/**
 * Resumes purchase with null arguments; the saved activity and repository come from this object.
 */
public final class ContinuationB
extends SuspendedStep {
    public BillingRepository2 savedRepository;
    public Object result;
    public int label;
    public final BillingRepository2 repository;
    public Activity activity;

    public ContinuationB(BillingRepository2 billingRepository2, Resumable continuation) {
        super(continuation);
        this.repository = billingRepository2;
    }

    @Override
    public final Object resumeStep(Object object) {
        this.result = object;
        // Setting the sign bit lets purchase tell a resume from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.purchase(null, null, this);
    }
}
