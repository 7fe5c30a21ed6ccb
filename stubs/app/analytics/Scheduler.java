// Stand-in for Firebase Analytics' worker-thread scheduler (zzhc) under a renamed name. Posted
// work runs on one daemon worker thread; the thread checks pass on any thread.
package app.analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Scheduler {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "Measurement Worker");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Firebase's worker check throws off the worker thread; these never throw.
     */
    public void verifyThread() {
    }

    public void checkOnWorkerThread() {
    }

    public void post(Runnable task) {
        WORKER.execute(task);
    }
}
