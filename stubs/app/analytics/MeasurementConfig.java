// Stand-in for Firebase Analytics' config (zzag) as the database reads it, under a renamed name.
// No flags are served here, so each flag has its default.
package app.analytics;

public final class MeasurementConfig {
    public int getIntFlag(String appId, FlagDefinition flag) {
        return (Integer) flag.resolve(null);
    }
}
