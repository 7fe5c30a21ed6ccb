// Stand-in for Play Core's in-app review manager: there is no Play Store here, so service stays
// null and every review request fails with error -1 (as on a device without the Play Store).
package review;

import android.app.Activity;
import android.content.Context;

import logging.PlayCoreLogger;
import reviewservice.ReviewService;
import tasks.CompletionSink;
import tasks.Task;

public class ReviewManager {
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");
    public final String packageName;
    public final ReviewService service = null;

    public ReviewManager(Context context) {
        this.packageName = context.getPackageName();
    }

    public Task launchReviewFlow(Activity activity, Object reviewInfo) {
        CompletionSink sink = new CompletionSink();
        sink.setResult(null);
        return sink.task;
    }
}
