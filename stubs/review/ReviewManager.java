// Stand-in for Play Core's in-app review manager, as with a Play Store present: its service hands
// out a review info (the store's page of this app) and launchReviewFlow "shows" the review and
// completes; flowsLaunched counts the flows shown. No real Play Store is reached.
package review;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import logging.PlayCoreLogger;
import reviewservice.ReviewService;
import tasks.CompletionSink;
import tasks.Task;

public class ReviewManager {
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");
    public static final AtomicInteger flowsLaunched = new AtomicInteger();
    public final String packageName;
    public final ReviewService service = new ReviewService();

    public ReviewManager(Context context) {
        this.packageName = context.getPackageName();
    }

    public Task launchReviewFlow(Activity activity, Object reviewInfo) {
        flowsLaunched.incrementAndGet();
        CompletionSink sink = new CompletionSink();
        // Completes at once, with a null result, without starting any activity; Play Core
        // completes only after its review flow has ended.
        sink.setResult(null);
        return sink.task;
    }
}
