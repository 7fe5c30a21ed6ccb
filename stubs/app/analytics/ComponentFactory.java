// Stand-in for Firebase Analytics' component factory under a renamed name.
package app.analytics;

public final class ComponentFactory {
    public final MeasurementService service;

    public ComponentFactory(MeasurementService service) {
        this.service = service;
    }
}
