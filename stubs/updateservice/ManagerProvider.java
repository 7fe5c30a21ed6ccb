// Stand-in for Play Core app-update's manager provider: one AppUpdateManagerImpl per component.
package updateservice;

import playcore.PlayContext;
import updates.AppUpdateManagerImpl;
import updates.UpdateCoordinator;

public class ManagerProvider {
    private final PlayContext playContext;
    private AppUpdateManagerImpl manager;

    public ManagerProvider(PlayContext playContext) {
        this.playContext = playContext;
    }

    public synchronized Object get() {
        if (manager == null) {
            manager = new AppUpdateManagerImpl(playContext.context, new UpdateCoordinator(playContext.context));
        }
        return manager;
    }
}
