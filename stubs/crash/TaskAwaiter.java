// Stand-in for Firebase Crashlytics' Utils.awaitEvenIfOnMainThread under a renamed name: waits up
// to 4 seconds for the task, then fails with TimeoutException.
package crash;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import tasks.Task;

public final class TaskAwaiter {
    private TaskAwaiter() {
    }

    public static Object await(Task task) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        task.addListener(finished -> done.countDown());
        if (!done.await(4, TimeUnit.SECONDS)) {
            throw new TimeoutException();
        }
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return task.getResult();
    }
}
