// Stand-in for Play services' task implementation under a renamed name: ends once, with a result,
// an exception or a cancel, and tells the listeners added before or after.
package app.task;

import java.util.ArrayList;
import java.util.List;

import app.support.TaskExecutor;

public class Task extends TaskResult {
    public boolean canceled;
    private boolean done;
    private Object result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    /**
     * Before the task ends, and when it was canceled, this stub returns null, unlike Play
     * services' Task, which throws IllegalStateException and CancellationException.
     */
    @Override
    public synchronized Object getResult() {
        if (exception != null) {
            throw new TaskException(exception);
        }
        return result;
    }

    public void setResult(Object result) {
        finish(result, null, false);
    }

    public void setException(Exception exception) {
        finish(null, exception, false);
    }

    public void cancel() {
        finish(null, null, true);
    }

    private void finish(Object result, Exception exception, boolean canceled) {
        List<Runnable> listeners;
        synchronized (this) {
            if (done) {
                throw new IllegalStateException("Task is already complete");
            }
            done = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
            listeners = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    private TaskResult whenDone(TaskExecutor executor, Runnable listener) {
        synchronized (this) {
            if (!done) {
                waiting.add(() -> executor.execute(listener));
                return this;
            }
        }
        executor.execute(listener);
        return this;
    }

    @Override
    public TaskResult addResultListener(TaskExecutor executor, ResultListener listener) {
        return whenDone(executor, () -> {
            if (!canceled && exception == null) {
                listener.onSuccess(result);
            }
        });
    }

    @Override
    public TaskResult addFailureListener(TaskExecutor executor, FailureListener listener) {
        return whenDone(executor, () -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
    }

    @Override
    public TaskResult addCancelListener(TaskExecutor executor, CancelListener listener) {
        return whenDone(executor, () -> {
            if (canceled) {
                listener.onCanceled();
            }
        });
    }
}
