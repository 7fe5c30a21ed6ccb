// Stand-in for Firebase Analytics' upload scheduler under a renamed name: it keeps the
// service's first start time.
package app.analytics;

public final class ConfigLoader extends UploadComponent {
    public final FirstOpenStore lastStartTime = new FirstOpenStore();

    public ConfigLoader(MeasurementService service) {
        super(service);
    }
}
