package metrics;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Performance's TraceMetric message (an R8-renamed library internal that no registry serves under this name),
 * with only the members app/internal/ComponentHolder calls.
 */
public abstract class TraceMetricMessage {
    /**
     * Throws here, where Firebase Performance's TraceMetric.newBuilder returns a fresh builder.
     */
    public static SchemaRegistry newBuilder() {
        throw new UnsupportedOperationException("Firebase Performance is not served");
    }

    public static Map mutableCustomAttributes(TraceMetricMessage message) {
        throw new UnsupportedOperationException("Firebase Performance is not served");
    }

    public static void addAllSessions(TraceMetricMessage message, List sessions) {
        throw new UnsupportedOperationException("Firebase Performance is not served");
    }
}
