// Stand-in for a renamed piece of Play Core's asset-pack runtime: the extraction loop, with
// the parts it is built from; defaultLoop is none.
package app.loader;

import inject.ProviderHolder;

public final class ExtractionLoop {
    public final NetworkConfig networkConfig;
    public final ProviderHolder retryCoordinator;
    public final SchemaRegistry schemaRegistry;
    public final TokenStore tokenStore;
    public final ClockSource clockSource;
    public final EventTaskRunner eventTaskRunner;
    public final PolicyEngine policyEngine;
    public final ExtractorTaskRunner extractorTaskRunner;
    public final RequestQueue requestQueue;

    public ExtractionLoop(NetworkConfig networkConfig, ProviderHolder retryCoordinator, SchemaRegistry schemaRegistry, TokenStore tokenStore, ClockSource clockSource, EventTaskRunner eventTaskRunner, PolicyEngine policyEngine, ExtractorTaskRunner extractorTaskRunner, RequestQueue requestQueue) {
        this.networkConfig = networkConfig;
        this.retryCoordinator = retryCoordinator;
        this.schemaRegistry = schemaRegistry;
        this.tokenStore = tokenStore;
        this.clockSource = clockSource;
        this.eventTaskRunner = eventTaskRunner;
        this.policyEngine = policyEngine;
        this.extractorTaskRunner = extractorTaskRunner;
        this.requestQueue = requestQueue;
    }

    public static final Object defaultLoop = null;
}
