// Stand-in for Play Core's AppUpdateManager implementation under a renamed name.
package updates;

import android.content.Context;

public class AppUpdateManagerImpl extends appupdate.UpdateManagerImpl implements AppUpdateManager {
    public final Context context;
    public final UpdateCoordinator coordinator;

    public AppUpdateManagerImpl(Context context, UpdateCoordinator coordinator) {
        super(coordinator);
        this.context = context;
        this.coordinator = coordinator;
    }
}
