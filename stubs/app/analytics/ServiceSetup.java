// Stand-in for Firebase Analytics' service setup under a renamed name.
package app.analytics;

public final class ServiceSetup {
    public final MeasurementService service;

    public ServiceSetup(MeasurementService service) {
        this.service = service;
    }
}
