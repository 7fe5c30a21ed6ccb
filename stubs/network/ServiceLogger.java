package network;

/**
 * Stand-in for a gRPC route entry (an R8-renamed library internal that no registry serves under this name),
 * with only the members app/internal/ComponentHolder calls.
 */
public abstract class ServiceLogger {
}
