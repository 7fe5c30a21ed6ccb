// Stand-in for Firebase Analytics' upload flags (zzbh) under a renamed name, with their defaults.
package app.analytics;

public final class MeasurementConfigKeys {
    public static final FlagDefinition MAX_EVENTS_PER_BATCH = new FlagDefinition("measurement.upload.max_events_per_bundle", 1000);
    public static final FlagDefinition MAX_BATCH_SIZE = new FlagDefinition("measurement.upload.max_batch_size", 65536L);
    public static final FlagDefinition BATCH_SIZE_LIMIT_ENABLED = new FlagDefinition("measurement.upload.batch_size_limit_enabled", false);
    public static final FlagDefinition BATCH_SIZE_LIMIT = new FlagDefinition("measurement.upload.batch_size_limit", 100);

    public static final FlagDefinition MAX_BATCH = new FlagDefinition("measurement.upload.max_event_parameters", 100);
    public static final FlagDefinition RESET_ON_EMPTY_FLAG = new FlagDefinition("measurement.defaults.reset_on_empty", false);
    public static final FlagDefinition SKIP_EMPTY_FLAG = new FlagDefinition("measurement.defaults.skip_empty", false);

    private MeasurementConfigKeys() {
    }
}
