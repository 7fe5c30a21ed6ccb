// Stand-in for Firebase Analytics' worker-thread scheduler (zzhc) under a renamed name. All
// measurement work runs on the caller's thread here, so every thread is the worker thread.
package app.analytics;

public final class Scheduler {
    public void verifyThread() {
    }
}
