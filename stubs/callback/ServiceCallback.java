// Stand-in for Play Core's service listener that drops a finished request from the pending set.
package callback;

import reviewservice.ReviewService;
import tasks.CompleteListener;
import tasks.CompletionSink;
import tasks.Task;

public class ServiceCallback implements CompleteListener {
    public final ReviewService service;
    public final CompletionSink sink;

    public ServiceCallback(ReviewService service, CompletionSink sink, int kind) {
        this.service = service;
        this.sink = sink;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (service.lock) {
            service.pending.remove(sink);
        }
    }
}
