/*
 * Adapts two listener callbacks to RemoteConfigManager: c casts its result to Boolean and passes
 * it to the static b, and u passes the exception to the static a.
 */
package app.prefs;

import com.google.firebase.perf.config.RemoteConfigManager;

import o3.d_2;
import o3.e_2;

public final class RemoteConfigCallback implements e_2, d_2 {
    public final RemoteConfigManager configManager;

    public RemoteConfigCallback(RemoteConfigManager configManager) {
        this.configManager = configManager;
    }

    @Override
    public final void c(Object o) {
        RemoteConfigManager.b(configManager, (Boolean) o);
    }

    @Override
    public final void u(Exception e) {
        RemoteConfigManager.a(configManager, e);
    }
}
