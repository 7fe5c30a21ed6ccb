/*
 * Analytics listener that forwards events to a MessageSink through its filter, in one of two
 * modes. When kind is 0 the filter must be a ProductIdFilter. Only names in its eventNames set are
 * sent, as message 2 with an "events" entry. Any other kind needs a NoOpEventFilter: events that
 * have an origin and a name outside EventNames.EXCLUDED are sent as message 3, with the name,
 * timestamp and params.
 */
package subscription.filter;

import android.os.Bundle;

import com.google.android.gms.internal.ads.dw;

import sets.NameSet;

import app.analytics.AnalyticsListener;
import app.analytics.EventNameTable;

public final class EventForwarder
implements AnalyticsListener {
    public final int kind;
    public final EventFilter filter;

    /**
     * A filter of the wrong class for the given kind throws ClassCastException on the first event.
     */
    public EventForwarder(EventFilter eventFilter, int kind) {
        this.kind = kind;
        this.filter = eventFilter;
    }

    @Override
    public final void onEvent(long l, Bundle params, String origin, String name) {
        int kind = this.kind;
        EventFilter eventFilter = this.filter;
        switch (kind) {
            default: {
                if (origin == null) return;
                if (EventNames.EXCLUDED.contains(name)) return;
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                // The long argument is sent under "timestampInMillis".
                bundle.putLong("timestampInMillis", l);
                bundle.putBundle("params", params);
                ((NoOpEventFilter)eventFilter).sink.send(3, bundle);
                return;
            }
            case 0:
        }
        if (!((ProductIdFilter)eventFilter).eventNames.contains(name)) return;
        Bundle bundle = new Bundle();
        NameSet excluded = EventNames.EXCLUDED;
        // The tables are passed as ALIASES then NAMES, the reverse of the order ProductIdFilter
        // uses; a null result falls back to the event name.
        String mapped = dw.x0(name, EventNameTable.ALIASES, EventNameTable.NAMES);
        bundle.putString("events", mapped != null ? mapped : name);
        ((ProductIdFilter)eventFilter).sink.send(2, bundle);
    }
}
