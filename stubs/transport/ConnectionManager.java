package transport;

import rpc.RequestMetadata;

/**
 * Stand-in for gRPC's OkHttp transport state (an R8-renamed library internal that no registry serves under this name),
 * with only the members app/internal/ComponentHolder calls.
 */
public final class ConnectionManager {
    public static void startStream(ClientStream.State state, RequestMetadata metadata, String path) {
        // Always throws, where gRPC's OkHttp transport would open the HTTP/2 stream.
        throw new UnsupportedOperationException("gRPC is not served");
    }
}
