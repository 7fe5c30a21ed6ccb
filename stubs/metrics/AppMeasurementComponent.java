package metrics;

/**
 * Stand-in for Firebase Performance's PerfSession message (an R8-renamed library internal that no registry serves under this name),
 * with only the members app/internal/ComponentHolder calls.
 */
public abstract class AppMeasurementComponent {
}
