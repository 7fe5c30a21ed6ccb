// Stand-in for Firebase Analytics' trigger URI thread under a renamed name: hands the
// pending trigger URIs on.
package app.analytics;

public final class ThreadTask implements Runnable {
    public final AnalyticsController controller;
    public final int kind;

    public ThreadTask(AnalyticsController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.processTriggerUris();
    }
}
