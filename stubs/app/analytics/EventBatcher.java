// Stand-in for Firebase Analytics' event bundler under a renamed name.
package app.analytics;

public final class EventBatcher extends UploadComponent {
    public EventBatcher(MeasurementService service) {
        super(service);
    }
}
