// Stand-in for Firebase Analytics' default-parameters upload under a renamed name: sends
// the app's default event parameters to the measurement service.
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

public final class UploadTask implements Runnable {
    public final AnalyticsCallbackManager client;
    public final MeasurementContext appInfo;
    public final Bundle params;
    public final int kind;

    public UploadTask(AnalyticsCallbackManager client, MeasurementContext appInfo, Bundle params, int kind) {
        this.client = client;
        this.appInfo = appInfo;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            client.service.setDefaultEventParameters(params == null ? new Bundle() : params, appInfo);
        } catch (RemoteException e) {
            client.getLogger().error.logValue(e, "Failed to send default event parameters to service");
        }
    }
}
