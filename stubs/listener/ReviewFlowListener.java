// Stand-in for Play Core review's request listener (kind 1): once the review info arrives it
// launches the review flow on the activity; a failed request does nothing.
package listener;

import android.app.Activity;

import com.google.android.gms.internal.measurement.v2_2;

import review.ReviewManager;
import tasks.CompleteListener;
import tasks.Task;

public class ReviewFlowListener implements CompleteListener {
    public final v2_2 store;
    public final int kind;
    public final Activity activity;

    public ReviewFlowListener(v2_2 store, int kind, Activity activity) {
        this.store = store;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            ((ReviewManager) store.D).launchReviewFlow(activity, task.getResult());
        }
    }
}
