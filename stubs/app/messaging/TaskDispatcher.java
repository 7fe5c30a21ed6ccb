// Stand-in for Crashlytics' background worker; only what app/support/ComponentHolder calls.
package app.messaging;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskDispatcher {
    private final Executor executor = Executors.newSingleThreadExecutor();

    public void submit(Runnable task) {
        executor.execute(task);
    }
}
