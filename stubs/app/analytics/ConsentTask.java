// Stand-in for Firebase Analytics' consent upload under a renamed name: sends the stored
// DMA consent to the measurement service.
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

public final class ConsentTask implements Runnable {
    public final AnalyticsCallbackManager client;
    public final int kind;

    public ConsentTask(AnalyticsCallbackManager client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        Bundle consent = new Bundle();
        consent.putString("dma_consent_settings", client.getPreferences().getSharedPreferences().getString("dma_consent_settings", null));
        try {
            client.service.setConsentParameters(consent, client.buildAppInfo(false));
        } catch (RemoteException e) {
            client.getLogger().error.logValue(e, "Failed to send consent settings to the service");
        }
    }
}
