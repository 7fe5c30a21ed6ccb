// Stand-in for Firebase Crashlytics' FileStore under its renamed name: the three report
// directories, and toList (an array of files, possibly null, as a list).
package reportfiles;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FileStore {
    public final Object reportsDir;
    public final Object priorityReportsDir;
    public final Object nativeReportsDir;

    public FileStore(File root) {
        // Only builds the paths; Crashlytics' FileStore also creates these directories.
        reportsDir = new File(root, "reports");
        priorityReportsDir = new File(root, "priority-reports");
        nativeReportsDir = new File(root, "native-reports");
    }

    public static List toList(File[] files) {
        return files == null ? new ArrayList() : Arrays.asList(files);
    }
}
