// Stand-in for Firebase Analytics' screen-view logging (zzlj) under a renamed name. No
// measurement runs here, so a screen view is only kept as the last one.
package app.analytics;

import android.os.Bundle;

public class ScreenTracker {
    private final EventProcessor processor = new EventProcessor();
    public ConditionalPropertyRecord lastScreen;
    public Bundle lastParams;

    public EventProcessor getEventProcessor() {
        return processor;
    }

    public void handleScreenView(ConditionalPropertyRecord screen, ConditionalPropertyRecord previous, long timestamp,
            boolean fromActivity, Bundle params) {
        this.lastScreen = screen;
        this.lastParams = params;
    }
}
