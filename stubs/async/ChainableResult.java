// Stand-in for Firebase Crashlytics' chained task call (Task.onSuccessTask with an executor)
// under its renamed name.
package async;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public interface ChainableResult {
    Task thenApply(Executor executor, Object continuation);
}
