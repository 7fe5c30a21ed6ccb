package tracing;

/**
 * Stand-in for Perfmark's task tracing (an R8-renamed library internal that no registry serves under this name),
 * with only the members app/internal/ComponentHolder calls.
 */
public final class TaskTracer {
    public static final Object scope = new Object();

    public static void beginTask() {
    }
}
