// Stand-in for Firebase Analytics' start parameters under a renamed name.
package app.analytics;

import com.google.android.gms.internal.measurement.h0_2;

public final class InitParams {
    public final long startupValue;
    public final h0_2 measurementParams;

    public InitParams(long startupValue, h0_2 measurementParams) {
        this.startupValue = startupValue;
        this.measurementParams = measurementParams;
    }
}
