// Stand-in for a renamed piece of Play Core's asset-pack runtime: the extraction host, with
// the parts it is built from.
package app.loader;

import android.content.Context;
import inject.ProviderHolder;

public final class ExtractionHost {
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
