// Stand-in for Firebase Crashlytics' report sender (DataTransportCrashlyticsReportSender) under
// its renamed name. No report transport exists here, so a send fails.
package crashreport;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReportSender {
    public static Task send(ReportSender sender, Object report) {
        return Tasks.forException(new UnsupportedOperationException("no crash report transport"));
    }
}
