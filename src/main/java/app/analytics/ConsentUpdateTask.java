/*
 * Packs everything a consent change needs into a Runnable so it can be queued and run later. All
 * fields are fixed at construction, and run reads them in a fixed sequence: apply, an optional
 * session update with startTime, a record with endTime, then a notification carrying both the new
 * and the previous settings.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.E3_2;

/**
 * Applies a new consent record, then records it and notifies listeners, in that order, so
 * listeners see consent that is already in effect.
 */
public final class ConsentUpdateTask implements Runnable {
    public final ConsentSettings record;
    public final long startTime;
    public final long endTime;
    public final boolean flag;
    public final ConsentSettings previousRecord;
    public final AppMeasurementService service;

    /**
     * The service comes first in the parameter list but is assigned last; the assignment order has
     * no effect.
     */
    public ConsentUpdateTask(AppMeasurementService service, ConsentSettings record, long startTime, long endTime, boolean flag, ConsentSettings previousRecord) {
        this.record = record;
        this.startTime = startTime;
        this.endTime = endTime;
        this.flag = flag;
        this.previousRecord = previousRecord;
        this.service = service;
    }

    @Override
    public final void run() {
        AppMeasurementService appService = service;
        ConsentSettings consent = record;
        // The new settings are applied before anything else reads them.
        appService.applyConsent(consent);
        // Called for its side effect before the flag below is read.
        E3_2.a();
        // Session update with startTime happens only when sessionConsentFlag is off; endTime is
        // the timestamp used when recording consent.
        if (!appService.getConfig().isEnabled(null, FlagDefinitions.sessionConsentFlag)) {
            // The false argument travels with startTime; what it means is decided inside
            // updateSession.
            appService.updateSession(false, startTime);
        }
        // record is final, so current is the same object as consent read above.
        ConsentSettings current = record;
        long end = endTime;
        // recordConsent is static and receives service, the same object as appService, with true
        // ahead of the caller's flag.
        AppMeasurementService.recordConsent(service, current, end, true, flag);
        // previousRecord is read only here, so listeners can compare old and new consent.
        AppMeasurementService.notifyConsentChanged(appService, consent, previousRecord);
    }
}
