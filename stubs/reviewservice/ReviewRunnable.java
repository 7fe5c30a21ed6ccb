// Stand-in for Play Core's review service requests (kind 2 the request, kind 0 the connect step).
// With no service bound they never run; a run fails the task as the Play Store is missing.
package reviewservice;

import tasks.CompletionSink;

public class ReviewRunnable implements Runnable {
    public final CompletionSink sink;
    public final int kind;

    public ReviewRunnable(Object owner, CompletionSink sink, Object next, int kind) {
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public void run() {
        sink.setException(new IllegalStateException("no review service"));
    }
}
