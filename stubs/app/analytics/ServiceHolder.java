// Stand-in for Firebase Analytics' service binder (zzic) under its renamed name: it holds the
// measurement service.
package app.analytics;

public final class ServiceHolder {
    public final MeasurementService service;

    public ServiceHolder(MeasurementService service) {
        this.service = service;
    }
}
