/*
 * Lets suspend lambdas implement p and m instead of invokeSuspend and create; both overrides are
 * final and only forward. The coroutine machinery calls create to get a fresh instance bound to a
 * value and a completion, then resumes it, which reaches invokeSuspend and so p.
 */
package L7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin's SuspendLambda (the base of compiled suspend lambdas) under its renamed member names:
 * p is invokeSuspend, m is create. Its users take kotlin.coroutines.Continuation where they name
 * J7.e_2, kotlinx.coroutines.CoroutineScope for b8.y_2 and kotlin.Unit.INSTANCE for F7.v_2.a.
 */
public abstract class h_2 extends SuspendLambda {
    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object p(Object result);

    public abstract Continuation m(Object value, Continuation completion);

    @Override
    protected final Object invokeSuspend(Object result) {
        return p(result);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return m(value, completion);
    }
}
