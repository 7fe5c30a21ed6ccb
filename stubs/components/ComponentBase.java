// Stand-in for Firebase Analytics' component base (zzii with its zzje accessors) under a renamed
// name: the app context it works in, its logger, context and flags.
package components;

import android.content.Context;

import app.analytics.AppContext;
import app.analytics.MeasurementFlags;
import app.analytics.ServiceLogger;

public abstract class ComponentBase {
    public final Object app;

    public ComponentBase(AppContext app) {
        this.app = app;
    }

    public final ServiceLogger logger() {
        return ServiceLogger.INSTANCE;
    }

    public final Context getContext() {
        return ((AppContext) app).context;
    }

    public final MeasurementFlags config() {
        return ((AppContext) app).flags;
    }
}
