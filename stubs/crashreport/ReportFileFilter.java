// Stand-in for Firebase Crashlytics' filter of report files in the files root under its renamed
// name: it accepts the ".cls" session files.
package crashreport;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(".cls");
    }
}
