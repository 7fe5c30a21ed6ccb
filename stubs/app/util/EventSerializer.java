// Stand-in for Firebase Analytics' event serializer (zzpj) under a renamed name: an event as
// its proto (q1_2).
package app.util;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.t1_2;

import app.analytics.EventEntry;
import app.analytics.ServiceLogger;

public final class EventSerializer {
    public ServiceLogger getLogger() {
        return ServiceLogger.INSTANCE;
    }

    public q1_2 serialize(EventEntry entry) {
        q1_2 event = new q1_2();
        event.name = entry.name;
        event.timestamp = entry.timestamp;
        event.previousTimestamp = entry.previousTimestamp;
        Bundle params = entry.params;
        for (String key : params.keySet()) {
            Object value = params.get(key);
            if (value instanceof Double || value instanceof Float || value instanceof Long || value instanceof String) {
                t1_2 param = new t1_2();
                param.name = key;
                param.value = value;
                event.params.add(param);
            }
        }
        t1_2 origin = new t1_2();
        origin.name = "_o";
        origin.value = entry.origin;
        event.params.add(origin);
        return event;
    }
}
