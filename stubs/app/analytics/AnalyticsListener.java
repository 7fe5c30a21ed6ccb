// Stand-in for Firebase Analytics' event listener (AppMeasurement's OnEventListener) under the
// renamed name the connector's filters (subscription/filter/EventForwarder) implement; the
// analytics stand-ins never log an event, so it is never called.
package app.analytics;

import android.os.Bundle;

public interface AnalyticsListener {
    void onEvent(long timestampInMillis, Bundle params, String origin, String name);
}
