// Stand-in for a renamed piece of Play Core's asset-pack runtime: the request queue, with
// the settings it is built from.
package app.loader;

public final class RequestQueue {
    public final NetworkConfig networkConfig;
    public final StorageHandler storageHandler;
    public final EventLogger eventLogger;

    public RequestQueue(NetworkConfig networkConfig, StorageHandler storageHandler, EventLogger eventLogger) {
        this.networkConfig = networkConfig;
        this.storageHandler = storageHandler;
        this.eventLogger = eventLogger;
    }
}
