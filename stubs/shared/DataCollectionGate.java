// Stand-in for Firebase Crashlytics' DataCollectionArbiter under its renamed name: tokenSource is
// the task source that is completed when data collection is allowed.
package shared;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class DataCollectionGate {
    public final Object tokenSource = new TaskCompletionSource<Void>();
}
