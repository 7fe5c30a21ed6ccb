/*
 * Coroutine frame for BillingRepository2.loadPlans. invokeSuspend stores the resumed value, sets
 * the sign bit of label as the Kotlin state-machine convention does for a resumption, and
 * re-enters loadPlans with this frame.
 */
package billing;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationA
extends ContinuationImpl {
    public final BillingRepository2 repository;
    public Object result;
    public int label;

    public ContinuationA(BillingRepository2 billingRepository2, Continuation continuation) {
        super(continuation);
        this.repository = billingRepository2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadPlans(this);
    }
}
