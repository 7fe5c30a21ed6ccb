// Stand-in for gRPC's EquivalentAddressGroup under its renamed name: the socket addresses of one
// server, tried in order.
package net;

import java.net.SocketAddress;
import java.util.List;

public final class AddressGroup {
    public final List<SocketAddress> addresses;

    /**
     * Keeps the caller's list; gRPC copies it and rejects an empty one.
     */
    public AddressGroup(List<SocketAddress> addresses) {
        this.addresses = addresses;
    }
}
