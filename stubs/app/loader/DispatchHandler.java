// Stand-in for a renamed piece of Play Core's asset-pack runtime: the dispatcher, with
// the parts it is built from; defaultInstance is none.
package app.loader;

import inject.ProviderHolder;

public final class DispatchHandler {
    public final StorageHandler storageHandler;
    public final ProviderHolder initProvider;
    public final ExtractionHost extractionHost;
    public final ProviderHolder retryConfig;

    public DispatchHandler(StorageHandler storageHandler, ProviderHolder initProvider, ExtractionHost extractionHost, ProviderHolder retryConfig) {
        this.storageHandler = storageHandler;
        this.initProvider = initProvider;
        this.extractionHost = extractionHost;
        this.retryConfig = retryConfig;
    }

    public static final Object defaultInstance = null;
}
