// Stand-in for Firebase Analytics' dynamite service under its own name: C is the measurement's
// app-side state.
package com.google.android.gms.measurement.internal;

import app.analytics.AppContext;

public final class AppMeasurementDynamiteService {
    public AppContext C;
}
