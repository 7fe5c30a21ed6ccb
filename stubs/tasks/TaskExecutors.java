// Stand-in for Play Core's TaskExecutors under a renamed name: mainThread runs on the main looper.
package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor mainThread = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;

    private TaskExecutors() {
    }
}
