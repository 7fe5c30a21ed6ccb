package metrics;

/**
 * Stand-in for Firebase Performance's TraceMetric builder (an R8-renamed library internal that no registry serves under this name),
 * with only the members app/internal/ComponentHolder calls.
 */
public abstract class SchemaRegistry {
    public Object instance;

    public abstract void setName(String name);

    public abstract void setStartTime(long time);

    public abstract void setDuration(long duration);

    public abstract void putCounter(String name, long count);

    public abstract void addSubtrace(TraceMetricMessage subtrace);

    public abstract void copyOnWrite();

    public abstract Object build();
}
