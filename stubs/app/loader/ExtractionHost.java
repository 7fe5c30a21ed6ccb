// Stand-in for a renamed piece of Play Core's asset-pack runtime: the extraction host, with
// the parts it is built from, its sessions and the listeners told of pack state updates.
package app.loader;

import android.content.Context;
import app.provider.ListenerRegistry;
import inject.ProviderHolder;

public final class ExtractionHost extends ListenerRegistry {
    public final ExtractionSession session = new ExtractionSession();
    public final Context context;
    public final NetworkConfig networkConfig;
    public final ExtractionLoop extractionLoop;
    public final ProviderHolder extractorTaskRunner;
    public final ThreadPoolConfig threadPoolConfig;
    public final AppMeasurementComponent appMeasurementComponent;
    public final ProviderHolder processorPipeline;
    public final ProviderHolder retryExecutor;
    public final CacheConfig cacheConfig;

    public ExtractionHost(Context context, NetworkConfig networkConfig, ExtractionLoop extractionLoop, ProviderHolder extractorTaskRunner, ThreadPoolConfig threadPoolConfig, AppMeasurementComponent appMeasurementComponent, ProviderHolder processorPipeline, ProviderHolder retryExecutor, CacheConfig cacheConfig) {
        this.context = context;
        this.networkConfig = networkConfig;
        this.extractionLoop = extractionLoop;
        this.extractorTaskRunner = extractorTaskRunner;
        this.threadPoolConfig = threadPoolConfig;
        this.appMeasurementComponent = appMeasurementComponent;
        this.processorPipeline = processorPipeline;
        this.retryExecutor = retryExecutor;
        this.cacheConfig = cacheConfig;
    }
}
