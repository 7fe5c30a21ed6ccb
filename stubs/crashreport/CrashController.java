// Stand-in for Firebase Crashlytics' CrashlyticsController under its renamed name: only the
// fields and the static calls prefs.sync.DispatchCallable uses.
package crashreport;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.concurrent.Executor;

import reportfiles.FileStore;
import reportfiles.ReportStore;
import shared.DataCollectionGate;

public final class CrashController {
    public static final ReportFileFilter REPORT_FILE_FILTER = new ReportFileFilter();

    public final FilesHolder filesHolder;
    public final ReportManager reportManager;
    public final TaskCompletionSource reportActionTask = new TaskCompletionSource();
    public final DataCollectionGate dataCollectionGate = new DataCollectionGate();
    public final Worker worker;

    public CrashController(File rootDir, Executor executor) {
        filesHolder = new FilesHolder(rootDir);
        reportManager = new ReportManager(new ReportStore(new FileStore(rootDir)));
        worker = new Worker(executor);
    }

    /** Closes the given session; nothing is recorded here, so there is nothing to write. */
    public static void handleSession(CrashController controller, String sessionId, Boolean isFatal) {
    }

    public static final class FilesHolder {
        public final Object rootDir;

        FilesHolder(File rootDir) {
            this.rootDir = rootDir;
        }
    }

    public static final class ReportManager {
        public final Object store;

        ReportManager(ReportStore store) {
            this.store = store;
        }
    }

    public static final class Worker {
        public final Object executor;

        Worker(Executor executor) {
            this.executor = executor;
        }
    }
}
