// Stand-in for Play Core's AppUpdateInfo: availability (2 = update available) and the pending
// intent of the flexible flow; the stand-in coordinator hands one out (UpdateRunnable).
package appupdate;

import android.app.PendingIntent;

public class UpdateInfo {
    public int availability;
    public boolean flowStarted;
    public PendingIntent flexibleIntent;

    public PendingIntent intentFor(UpdateOptions options) {
        return flexibleIntent;
    }
}
