// Stand-in for Firebase In-App Messaging's display (FirebaseInAppMessagingDisplay) under a
// renamed name: the parts it is built from, and what app/internal/ComponentHolder calls. No
// message is shown here.
package app.internal;

import android.app.Activity;
import android.app.Application;
import display.Clock;
import display.DisplayConfig;
import display.DisplayFlags;
import display.DisplayRegistry;
import display.DisplayStore;
import java.util.Map;
import messaging.DisplayCallbacks;
import messaging.InAppOptions;

public final class InAppController {
    public final InAppOptions options;
    public final Map bindings;
    public final DisplayStore store;
    public final Clock impressionClock;
    public final Clock dismissClock;
    public final DisplayRegistry registry;
    public final Application application;
    public final DisplayConfig config;
    public final DisplayFlags flags;
    public Object activeDisplay;
    public DisplayCallbacks displayCallback;

    public InAppController(InAppOptions options, Map bindings, DisplayStore store, Clock impressionClock, Clock dismissClock, DisplayRegistry registry, Application application, DisplayConfig config, DisplayFlags flags) {
        this.options = options;
        this.bindings = bindings;
        this.store = store;
        this.impressionClock = impressionClock;
        this.dismissClock = dismissClock;
        this.registry = registry;
        this.application = application;
        this.config = config;
        this.flags = flags;
    }

    public void unbind(Activity activity) {
    }
}
