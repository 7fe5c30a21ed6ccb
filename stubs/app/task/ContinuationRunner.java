// Stand-in for Play services' continuation runner under a renamed name: the continuation and the
// task that gets its outcome.
package app.task;

/**
 * The continuation is never called here; Play services' runner calls its then on the finished
 * task, whereas these listeners only pass the outcome on.
 */
public final class ContinuationRunner implements ResultListener, FailureListener, TaskResult.CancelListener {
    public final Continuation continuation;
    public final Task resultTask;

    public ContinuationRunner(Continuation continuation, Task resultTask) {
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    @Override
    public void onSuccess(Object result) {
        resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        resultTask.setException(exception);
    }

    @Override
    public void onCanceled() {
        resultTask.cancel();
    }

    /** Play services' Continuation. */
    public interface Continuation {
        Object then(TaskResult task) throws Exception;
    }
}
