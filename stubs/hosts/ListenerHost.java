// Stand-in for Firebase's OptionalProvider (a Deferred that listeners register on). No Firebase
// Auth or App Check is in this build, so the component never arrives and listeners are kept only.
package hosts;

import java.util.ArrayList;
import java.util.List;

import results.ResultHost;
import results.ResultListener;

public class ListenerHost implements ResultHost {
    private final List<ResultListener> listeners = new ArrayList<>();

    public synchronized void register(ResultListener listener) {
        listeners.add(listener);
    }
}
