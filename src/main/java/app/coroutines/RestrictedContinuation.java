/*
 * Continuation base whose context is always k_2.C; the constructor rejects a continuation carrying
 * any other context.
 */
package app.coroutines;

import J7.j_2;
import J7.k_2;

import L7.a_2;

public abstract class RestrictedContinuation extends a_2 {
    public RestrictedContinuation(J7.e_2 continuation) {
        super(continuation);
        // A null continuation skips this check.
        if (continuation != null && continuation.getContext() != k_2.C) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final j_2 getContext() {
        return k_2.C;
    }
}
