/*
 * Coroutine frame for BillingRepository2.launchPurchaseFlow. invokeSuspend stores the resumed
 * value, sets the sign bit of label to mark a resumption, and re-enters launchPurchaseFlow with
 * null arguments and this frame. savedRepository and activity are fields that the suspended call
 * can fill across suspensions.
 */
package billing;

import android.app.Activity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationB
extends ContinuationImpl {
    public BillingRepository2 savedRepository;
    public Object result;
    public int label;
    public final BillingRepository2 repository;
    public Activity activity;

    public ContinuationB(BillingRepository2 billingRepository2, Continuation continuation) {
        super(continuation);
        this.repository = billingRepository2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.repository.launchPurchaseFlow(null, null, this);
    }
}
