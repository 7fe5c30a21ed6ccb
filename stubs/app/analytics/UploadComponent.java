// Stand-in for Firebase Analytics' upload component base under a new name: counted by the
// service when built and when initialized.
package app.analytics;

public abstract class UploadComponent extends InitializableComponent {
    public UploadComponent(MeasurementService service) {
        super(service);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    public final void initializeService() {
        initialize();
    }
}
