// Stand-in for Firebase Crashlytics' CrashlyticsReportPersistence under its renamed name.
package reportfiles;

import java.io.File;
import java.util.List;

public final class ReportStore {
    public final FileStore fileStore;

    public ReportStore(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    public static void deleteFiles(List files) {
        for (Object file : files) {
            ((File) file).delete();
        }
    }
}
