// Stand-in for the Firebase Analytics connector's listener (AnalyticsConnectorListener) that the
// connector's filters hand the forwarded events to (subscription/filter).
package connector;

import android.os.Bundle;

public interface MessageSink {
    void send(int what, Bundle extras);
}
