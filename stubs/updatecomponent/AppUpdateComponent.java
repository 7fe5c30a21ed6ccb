// Stand-in for Play Core app-update's component: managerProvider hands out the one manager.
package updatecomponent;

import playcore.PlayContext;
import updateservice.ManagerProvider;

public class AppUpdateComponent {
    public final ManagerProvider managerProvider;

    public AppUpdateComponent(PlayContext playContext) {
        this.managerProvider = new ManagerProvider(playContext);
    }
}
