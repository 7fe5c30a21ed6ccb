/*
 * Runs one of three actions chosen by mode, with three untyped arguments and a timestamp that each
 * branch casts to its own types. Mode 0 updates the service's current screen name and screen
 * record on its scheduler thread. Mode 1 forwards the arguments to a PropertyRecorder. Any other
 * mode builds a screen_view event bundle and passes it to a ScreenTracker.
 */
package app.analytics;

import android.os.Bundle;

public final class SwitchTask implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final long timestamp;
    public final Object owner;

    /**
     * The mode must match the owner and argument types its branch casts to, or run throws
     * ClassCastException.
     */
    public SwitchTask(Object owner, Object first, Object second, Object third, long j, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.timestamp = j;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ConditionalPropertyRecord record = null;
        int mode = this.mode;
        switch (mode) {
            case 0: {
                String value = (String) this.first;
                MeasurementService service;
                String screenName;
                // With a null value the screen is cleared only when no screen name is current or
                // the current one equals the new name; otherwise run returns with nothing changed.
                if (value == null) {
                    service = ((ServiceHolder) this.owner).service;
                    screenName = (String) this.second;
                    service.getScheduler().verifyThread();
                    String current = service.currentScreenName;
                    if (current != null && !current.equals(screenName)) {
                        return;
                    }
                } else {
                    // A non-null value builds a record from the timestamp, third and first
                    // arguments and always replaces the current name and record.
                    record = new ConditionalPropertyRecord(this.timestamp, (String) this.third, value);
                    service = ((ServiceHolder) this.owner).service;
                    screenName = (String) this.second;
                    service.getScheduler().verifyThread();
                    String current = service.currentScreenName;
                    if (current != null) {
                        current.equals(screenName);
                    }
                }
                service.currentScreenName = screenName;
                service.currentScreenRecord = record;
                return;
            }
            case 1:
                ((PropertyRecorder) this.owner).handlePropertyUpdate((String) this.first, (String) this.second, this.third, this.timestamp);
                return;
            default: {
                ScreenTracker tracker = (ScreenTracker) this.owner;
                Bundle bundle = (Bundle) this.first;
                ConditionalPropertyRecord screen = (ConditionalPropertyRecord) this.second;
                ConditionalPropertyRecord previousScreen = (ConditionalPropertyRecord) this.third;
                if (bundle != null) {
                    // These keys are removed from the caller's bundle itself before the event
                    // bundle is built.
                    bundle.remove("screen_name");
                    bundle.remove("screen_class");
                }
                Bundle buildEventBundle = tracker.getEventProcessor().buildEventBundle("screen_view", bundle, null, false);
                tracker.handleScreenView(screen, previousScreen, this.timestamp, true, buildEventBundle);
                return;
            }
        }
    }
}
