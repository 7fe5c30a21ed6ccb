/*
 * Runnable that carries one of two deferred calls, chosen by which constructor built it. A task
 * made with consent settings applies the new settings on the service, records them, and notifies
 * the service of the change from the previous settings; a task made with two conditional property
 * records passes them, the timestamp and the flag to the manager's dispatch.
 */
package app.analytics;

public final class DispatchTask implements Runnable {
    public final int mode;
    public final Object first;
    public final long timestamp;
    public final boolean flag;
    public final Object second;
    public final EventCallback target;

    public DispatchTask(AppMeasurementService service, ConsentSettings record, long timestamp, boolean flag, ConsentSettings previousRecord) {
        // Mode 0 marks the consent form; mode 1 marks the conditional property form.
        this.mode = 0;
        this.first = record;
        this.timestamp = timestamp;
        this.flag = flag;
        this.second = previousRecord;
        this.target = service;
    }

    public DispatchTask(ConditionalEventManager manager, ConditionalPropertyRecord first, ConditionalPropertyRecord second, long timestamp, boolean flag) {
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
        this.flag = flag;
        this.target = manager;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object second = this.second;
        Object first = this.first;
        EventCallback target = this.target;
        // Only mode 0 has a case; any other mode falls through to the manager branch below, which
        // casts target, so the mode must match the constructor that set the fields.
        switch (mode) {
            case 0:
                {
                    AppMeasurementService service = (AppMeasurementService) target;
                    ConsentSettings record = (ConsentSettings) first;
                    service.applyConsent(record);
                    // Unlike ConsentUpdateTask, the fourth argument here is false and no session
                    // update is made.
                    AppMeasurementService.recordConsent(service, record, timestamp, false, flag);
                    AppMeasurementService.notifyConsentChanged(service, record, (ConsentSettings) second);
                    return;
                }
        }
        ConditionalEventManager manager = (ConditionalEventManager) target;
        ConditionalPropertyRecord first1 = (ConditionalPropertyRecord) first;
        ConditionalPropertyRecord second1 = (ConditionalPropertyRecord) second;
        boolean enabled = flag;
        manager.dispatch(first1, second1, timestamp, enabled, null);
    }
}
