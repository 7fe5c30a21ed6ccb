// Stand-in for Play services' TaskExecutors under a renamed name.
package app.task;

import app.support.TaskExecutor;

public final class TaskHelper {
    public static final TaskExecutor EXECUTOR = new TaskExecutor();

    private TaskHelper() {
    }
}
