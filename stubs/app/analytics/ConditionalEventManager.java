// Stand-in for Firebase Analytics' screen tracking (zzlj) under a renamed name. No measurement
// runs here, so a screen change is only kept as the current one.
package app.analytics;

import android.os.Bundle;

public class ConditionalEventManager extends EventCallback {
    public ConditionalPropertyRecord current;

    public ConditionalEventManager(AppContext app) {
        super(app);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    public void dispatch(ConditionalPropertyRecord screen, ConditionalPropertyRecord previous, long timestamp,
            boolean fromActivity, Bundle params) {
        this.current = screen;
    }
}
