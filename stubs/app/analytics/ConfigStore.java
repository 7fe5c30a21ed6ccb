// Stand-in for Firebase Analytics' remote config store under a renamed name.
package app.analytics;

public final class ConfigStore extends UploadComponent {
    public ConfigStore(MeasurementService service) {
        super(service);
    }
}
