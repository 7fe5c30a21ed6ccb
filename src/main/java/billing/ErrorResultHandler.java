/*
 * Turns an error message into a failure for a waiting CancellableContinuation, so the suspended
 * caller throws an Exception that carries the message. kind selects a branch of the switch, and
 * every branch does the same thing.
 */
package billing;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;

import functions.Callback;

import checks.Preconditions2;

public final class ErrorResultHandler
implements Callback {
    public final int kind;
    public final CancellableContinuation continuation;

    public ErrorResultHandler(CancellableContinuation pendingTask, int kind) {
        this.kind = kind;
        this.continuation = pendingTask;
    }

    public final void handle(String errorMessage) {
        int kind = this.kind;
        CancellableContinuation resumable = this.continuation;
        // Kinds 0 to 3 fall through to the code after the switch, while every other kind takes the
        // default branch; both resume with the same failure.
        switch (kind) {
            default: {
                Preconditions2.checkParameter((Object)errorMessage, (String)"error");
                resumable.resumeWith(ResultKt.createFailure(new Exception(errorMessage)));
                return;
            }
            case 0: 
            case 1: 
            case 2: 
            case 3: 
        }
        Preconditions2.checkParameter((Object)errorMessage, (String)"error");
        resumable.resumeWith(ResultKt.createFailure(new Exception(errorMessage)));
    }

    /**
     * invoke casts its argument to String, so passing a non-String throws ClassCastException. It
     * always returns Unit.
     */
    @Override
    public final Object invoke(Object object) {
        handle((String)object);
        return Unit.INSTANCE;
    }
}
