// Stand-in for Firebase Analytics' network uploader under a renamed name.
package app.analytics;

public final class BatchUploader extends UploadComponent {
    public BatchUploader(MeasurementService service) {
        super(service);
    }
}
