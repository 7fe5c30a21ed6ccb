// Stand-in for Play Core's review service requests: kind 0 is the connect step, which runs the
// request (next); kind 2 is the request, answered with a review info: the Play Store page of the
// app (a VIEW intent), as the stand-in store offers a review for any app.
package reviewservice;

import android.content.Intent;
import android.net.Uri;

import review.ReviewManager;
import tasks.CompletionSink;

public class ReviewRunnable implements Runnable {
    public final Object owner;
    public final CompletionSink sink;
    public final Object next;
    public final int kind;

    public ReviewRunnable(Object owner, CompletionSink sink, Object next, int kind) {
        this.owner = owner;
        this.sink = sink;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((Runnable) next).run();
        } else {
            String packageName = ((ReviewManager) owner).packageName;
            sink.setResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        }
    }
}
