package sessions;

import java.util.List;

import metrics.AppMeasurementComponent;

/**
 * Stand-in for Firebase Performance's PerfSession (an R8-renamed library internal that no registry serves under this name),
 * with only the members app/internal/ComponentHolder calls.
 */
public abstract class PerfSession {
    /**
     * Returns null, where the library gives one proto per session.
     */
    public static AppMeasurementComponent[] toProtos(List sessions) {
        return null;
    }
}
