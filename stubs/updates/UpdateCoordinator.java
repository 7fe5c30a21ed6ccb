// Stand-in for Play Core app-update's service coordinator: there is no Play Store here, so service
// stays null and every update-info request fails with error -9 (API not available).
package updates;

import updatelog.UpdateLogger;
import updateservice.UpdateService;

public class UpdateCoordinator {
    public static final UpdateLogger logger = new UpdateLogger("AppUpdateService");
    public final UpdateService service = null;
}
