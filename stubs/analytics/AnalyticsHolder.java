// Stand-in for Firebase In-App Messaging's analytics connection under a renamed name: the
// connector it registers on and the registration. No Firebase Analytics runs here, so a
// registration is only kept and no event arrives.
package analytics;

import java.util.ArrayList;
import java.util.List;

import listeners.AnalyticsListener;

public final class AnalyticsHolder {
    public final Connector analytics = new Connector();
    public Object subscription;

    public static final class Connector {
        public final List<AnalyticsListener> listeners = new ArrayList<>();

        public Object registerListener(String origin, AnalyticsListener listener) {
            listeners.add(listener);
            return listener;
        }
    }
}
