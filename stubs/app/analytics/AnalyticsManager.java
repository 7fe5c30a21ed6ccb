// Stand-in for the Mobile Ads analytics event hand-off (nothing is sent); only what app/support/ComponentHolder calls.
package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import app.callback.Callback;

public final class AnalyticsManager {
    public static void logEvent(Context context, String appId, Bundle event, Callback done) {
        Log.d("AnalyticsManager", "event not sent: " + event);
    }
}
