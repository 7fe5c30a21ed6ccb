package billing;

import await.PendingTask;
import await.PendingTaskImpl;

/**
 * Holds the task that purchase updates resume.
 */
public final class StorageHandler {
    public final PendingTask continuation;

    public StorageHandler(PendingTaskImpl pendingTask) {
        this.continuation = pendingTask;
    }
}
