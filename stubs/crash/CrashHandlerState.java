// Stand-in for Firebase Crashlytics' controller under a renamed name: the background worker its
// crash handling runs on.
package crash;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.CompletionSink;
import tasks.Task;

public class CrashHandlerState {
    public final Worker executor = new Worker();

    /** Runs each task on one background thread; its Task completes with the result or failure. */
    public static final class Worker {
        private final ExecutorService thread = Executors.newSingleThreadExecutor();

        public Task submit(Callable<?> work) {
            CompletionSink sink = new CompletionSink();
            thread.execute(() -> {
                try {
                    sink.setResult(work.call());
                } catch (Exception e) {
                    sink.setException(e);
                }
            });
            return sink.task;
        }
    }
}
