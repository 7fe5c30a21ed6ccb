/*
 * Tracks one-time setup: each constructed component raises the service's pendingInits, and
 * initialize runs onInitialize once and then raises completedInits.
 */
package app.analytics;

public abstract class InitializableComponent extends BaseComponent {
    public boolean initialized;

    public InitializableComponent(MeasurementService measurementService) {
        super(measurementService);
        this.service.pendingInits++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        this.service.completedInits++;
        // Set only after onInitialize returns, so if it throws, the component stays uninitialized
        // and is not counted.
        this.initialized = true;
    }

    public abstract boolean onInitialize();
}
