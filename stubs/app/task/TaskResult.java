// Stand-in for Play services' Task under a renamed name: what its readers and listeners see.
package app.task;

import app.support.TaskExecutor;

public abstract class TaskResult {
    public abstract Exception getException();

    public abstract Object getResult();

    public abstract TaskResult addResultListener(TaskExecutor executor, ResultListener listener);

    public abstract TaskResult addFailureListener(TaskExecutor executor, FailureListener listener);

    public abstract TaskResult addCancelListener(TaskExecutor executor, CancelListener listener);

    /** Play services' OnCanceledListener. */
    public interface CancelListener {
        void onCanceled();
    }
}
