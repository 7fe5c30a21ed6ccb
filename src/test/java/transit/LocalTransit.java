/*
 * Gives one test a transit server started in before() on a free port with the given data file, and
 * points transit.api.url at it; after() stops the server and clears the property.
 */
package transit;

import org.junit.rules.ExternalResource;

/** The replacement transit server on a free port of 127.0.0.1 for one test, with the app pointed at it. */
public final class LocalTransit extends ExternalResource {
    private TransitServer server;

    @Override
    protected void before() throws Exception {
        server = new TransitServer(0, "stubs/transit/transit-data.json");
        System.setProperty("transit.api.url", server.baseUrl());
    }

    @Override
    protected void after() {
        server.server.stop(0);
        System.clearProperty("transit.api.url");
    }
}
