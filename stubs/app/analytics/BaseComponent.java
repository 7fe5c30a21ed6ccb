// Stand-in for Firebase Analytics' component base (zzmx) under a renamed name: the service the
// component belongs to.
package app.analytics;

public abstract class BaseComponent {
    public final MeasurementService service;

    public BaseComponent(MeasurementService service) {
        this.service = service;
    }
}
