// Stand-in for Play services' RuntimeExecutionException under a renamed name.
package app.task;

public final class TaskException extends RuntimeException {
    public TaskException(Throwable cause) {
        super(cause);
    }
}
