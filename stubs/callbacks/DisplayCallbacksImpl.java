package callbacks;

import messaging.DismissType;
import messaging.DisplayCallbacks;

/**
 * Stand-in for Firebase In-App Messaging's display callbacks implementation (an R8-renamed library internal that no registry serves under this name),
 * with only the members app/internal/ComponentHolder calls.
 */
public class DisplayCallbacksImpl implements DisplayCallbacks {
    /**
     * Empty here; Firebase's records the dismissal.
     */
    public void messageDismissed(DismissType type) {
    }
}
