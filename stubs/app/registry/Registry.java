// Stand-in for Crashlytics' ProcessDetailsProvider; only what app/support/ComponentHolder calls.
package app.registry;

import android.content.Context;
import app.settings.AppSettings;

public final class Registry {
    public static final Registry instance = new Registry();

    /** The details of the app's own process. */
    public Object get(Context context) {
        String name = context.getApplicationInfo().processName;
        return new AppSettings(name != null ? name : context.getPackageName());
    }
}
