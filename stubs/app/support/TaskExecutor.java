// Stand-in for Play services' direct task executor under a renamed name: runs on the caller's thread.
package app.support;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
