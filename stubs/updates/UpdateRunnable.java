// Stand-in for Play Core app-update's service requests: the outer one (kind 2) runs the inner
// request on the service handler; the inner one answers with update availability 2 (available) and
// a flexible-flow intent to the Play Store page of the app.
package updates;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import appupdate.UpdateInfo;
import tasks.CompletionSink;

public class UpdateRunnable implements Runnable {
    public final CompletionSink sink;
    private final UpdateCoordinator coordinator;
    private final Object packageName;
    private final Runnable next;

    public UpdateRunnable(Object owner, CompletionSink sink, Object packageName, CompletionSink target) {
        this.sink = sink;
        this.coordinator = (UpdateCoordinator) owner;
        this.packageName = packageName;
        this.next = null;
    }

    public UpdateRunnable(Object service, CompletionSink sink, CompletionSink target, Runnable next, int kind) {
        this.sink = sink;
        this.coordinator = null;
        this.packageName = null;
        this.next = next;
    }

    @Override
    public void run() {
        if (next != null) {
            next.run();
            return;
        }
        // No service is asked and no other field of the info is set, where Play Core gets
        // availability and both flow intents from the Play Store.
        UpdateInfo info = new UpdateInfo();
        info.availability = 2;
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        info.flexibleIntent = PendingIntent.getActivity(coordinator.context, 0, store, PendingIntent.FLAG_IMMUTABLE);
        coordinator.offered = info;
        sink.setResult(info);
    }
}
