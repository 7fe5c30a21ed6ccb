// Stand-in for Play Core app-update's service requests; with no service bound they never run, and
// a run fails the task as the Play Store is missing.
package updates;

import tasks.CompletionSink;

public class UpdateRunnable implements Runnable {
    public final CompletionSink sink;

    public UpdateRunnable(Object owner, CompletionSink sink, Object packageName, CompletionSink target) {
        this.sink = sink;
    }

    public UpdateRunnable(Object service, CompletionSink sink, CompletionSink target, Runnable next, int kind) {
        this.sink = sink;
    }

    @Override
    public void run() {
        sink.setException(new updateerrors.AppUpdateException(-9, 1));
    }
}
