// Stand-in for Play Core's AppUpdateInfo: availability (2 = update available) and the pending
// intent per update type. The stand-in coordinator never hands one out.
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
