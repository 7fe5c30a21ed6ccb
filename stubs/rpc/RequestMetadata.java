package rpc;

/**
 * Stand-in for gRPC's Metadata (an R8-renamed library internal that no registry serves under this name),
 * with only the members app/internal/ComponentHolder calls.
 */
public abstract class RequestMetadata {
}
