// Stand-in for Play services' listener holders under a renamed name: the lock (for a success
// continuation, the continuation itself), the listener, and the task that gets the outcome.
package app.task;

public final class TaskSource implements ResultListener, FailureListener, TaskResult.CancelListener {
    public final Object lock;
    public Object listener;
    public final Task task = new Task();

    public TaskSource(Object lock, Object listener) {
        this.lock = lock;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
        task.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        task.setException(exception);
    }

    @Override
    public void onCanceled() {
        task.cancel();
    }
}
