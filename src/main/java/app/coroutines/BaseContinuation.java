/*
 * Abstract continuation base that holds a coroutine context and a separately stored intercepted
 * continuation. The context comes from the parent continuation or is passed in directly. q()
 * releases the intercepted continuation and then swaps in a fixed marker object.
 */
package app.coroutines;

import kotlin.jvm.internal.Intrinsics;
import J7.j_2;

import L7.a_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class BaseContinuation extends a_2 {
    public transient J7.e_2 intercepted;

    public final j_2 context;

    public BaseContinuation(J7.e_2 continuation) {
        // A null continuation leaves context null, and getContext then throws when it is read.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    public j_2 getContext() {
        j_2 coroutineContext = this.context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    @Override
    public void q() {
        J7.e_2 cont = this.intercepted;
        if (cont != null && cont != this) {
            // The element for key f_2.C is fetched only to require that the context has one;
            // checkNotNull throws if it is absent.
            J7.h_2 element = getContext().s0(J7.f_2.C);
            Intrinsics.checkNotNull(element);
            // The intercepted continuation must be a g8.h_2 here, or this cast throws
            // ClassCastException.
            g8.h_2 dispatchedContinuation = (g8.h_2) cont;
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
            // Wait until the continuation is no longer claimed before releasing it.
            do {
                atomicReferenceFieldUpdater = g8.h_2.J;
            } while (atomicReferenceFieldUpdater.get(dispatchedContinuation) == g8.a_2.d);
            // The field is read again after the wait, and r() is called only when it holds a
            // b8.h_2.
            Object state = atomicReferenceFieldUpdater.get(dispatchedContinuation);
            b8.h_2 cancellableContinuation = null;
            if (state instanceof b8.h_2) {
                cancellableContinuation = (b8.h_2) state;
            }
            if (cancellableContinuation != null) {
                cancellableContinuation.r();
            }
        }
        // Runs whether or not anything was released, so after q() intercepted holds L7.b_2.C
        // rather than null or this.
        this.intercepted = L7.b_2.C;
    }

    public BaseContinuation(J7.e_2 continuation, j_2 coroutineContext) {
        super(continuation);
        this.context = coroutineContext;
    }
}
