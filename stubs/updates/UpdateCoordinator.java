// Stand-in for Play Core app-update's service coordinator, as with a Play Store present that has a
// newer version of the app: an update-info request is answered with a flexible update (see
// UpdateRunnable); the last offer is kept for the listener registry.
package updates;

import android.content.Context;

import appupdate.UpdateInfo;
import updatelog.UpdateLogger;
import updateservice.UpdateService;

public class UpdateCoordinator {
    public static final UpdateLogger logger = new UpdateLogger("AppUpdateService");
    public final UpdateService service = new UpdateService();
    public final Context context;
    public volatile UpdateInfo offered;

    public UpdateCoordinator(Context context) {
        this.context = context;
    }
}
