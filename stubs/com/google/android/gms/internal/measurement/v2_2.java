// Stand-in for Play Core review's ReviewManager holder under R8's merged name: D is the manager.
// Also R8's merge of Crashlytics' continuations: E and D are its two values, kind picks it; of
// Guava's ToStringHelper value holder (D the value, E the next holder); and of Firebase
// Analytics' trigger URI registration callback (E the controller, D the trigger URI).
package com.google.android.gms.internal.measurement;

import app.analytics.AnalyticsController;
import app.analytics.TriggerUri;

public final class v2_2 {
    public Object D;
    public Object E;
    public final int kind;

    public v2_2(Object manager) {
        this.D = manager;
        this.E = null;
        this.kind = 0;
    }

    public v2_2(Object e, int kind, Object d) {
        this.E = e;
        this.kind = kind;
        this.D = d;
    }

    public v2_2(Object e, Object d, int kind) {
        this(e, kind, d);
    }

    public v2_2(int kind, int unused) {
        this.kind = kind;
    }

    /** The registration succeeded: the trigger URI is recorded as registered. */
    public void x() {
        TriggerUri uri = (TriggerUri) D;
        ((AnalyticsController) E).getPreferences().getTriggerUriTimestamps().put(uri.source, uri.timestamp);
    }

    /** The registration failed: it is no longer pending and counts one more try. */
    public void o(Throwable failure) {
        AnalyticsController controller = (AnalyticsController) E;
        controller.triggerRegistrationPending = false;
        controller.triggerRetryCount++;
        controller.getLogger().warning.logValue(failure, "registerTrigger failed");
    }
}
