// Stand-in for Firebase Analytics' TCF change task under a renamed name: a delayed task
// that reloads the TCF data when the TCF preferences change.
package app.analytics;

public final class ChangeListener extends DelayedTask {
    public final AnalyticsController controller;
    public final int kind;

    public ChangeListener(AnalyticsController controller, AppContext host, int kind) {
        super(host);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void execute() {
        controller.loadTcfData();
    }
}
