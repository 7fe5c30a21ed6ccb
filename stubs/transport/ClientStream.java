package transport;

/**
 * Stand-in for gRPC's OkHttp client stream (an R8-renamed library internal that no registry serves under this name),
 * with only the members app/internal/ComponentHolder calls.
 */
public abstract class ClientStream {
    public Method method;
    public boolean useGet;
    public State state;

    /** gRPC's MethodDescriptor. */
    public static class Method {
        public String fullName;
    }

    /** The stream's transport state. */
    public static class State {
        public final Object lock = new Object();
    }
}
