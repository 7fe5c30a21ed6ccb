// Stand-in for Play Core's Task (com.google.android.play.core.tasks.Task) under its renamed name:
// a result or an exception, handed to listeners added before or after it completes.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Null before completion or after a failure, where Play Core throws.
     */
    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /**
     * Runs on the completing or adding thread; Play Core posts the listener to the main thread.
     */
    public final Task addListener(CompleteListener listener) {
        return whenDone(() -> listener.onComplete(this));
    }

    public final Task addListener(Executor executor, SuccessListener listener) {
        return whenDone(() -> {
            if (isSuccessful()) {
                executor.execute(() -> listener.onSuccess(getResult()));
            }
        });
    }

    private Task whenDone(Runnable action) {
        synchronized (this) {
            if (!complete) {
                pending.add(action);
                return this;
            }
        }
        action.run();
        return this;
    }

    final void finish(Object result, Exception exception) {
        List<Runnable> actions;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            actions = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
