/*
 * Builds one of three objects on each get call, picked by type: 0 an ExtractionHost, 1 an
 * ExtractionLoop, any other value a DispatchHandler. The nine injected providers are shared by all
 * three cases, but what each slot must supply depends on the case, so the field names need not
 * match what is read; case 1, for example, reads a NetworkConfig from contextProvider. Some
 * dependencies are fetched at once with get, others are resolved through ProviderResolver and
 * wrapped in a ProviderHolder, so the built object receives a provider rather than an instance.
 * Each call constructs a new object, and nothing is cached here.
 */
package app.loader;

import android.content.Context;

import binding.ProviderResolver;

import inject.LazyProvider;
import inject.ListProvider;
import inject.Provider;
import inject.ProviderHolder;

public final class ServiceProvider implements Provider {
    /**
     * 0 and 1 select their own case; every other value, negative ones included, falls to the
     * DispatchHandler branch.
     */
    public final int type;
    public final LazyProvider contextProvider;
    public final LazyProvider settingsProvider;
    public final LazyProvider executorProvider;
    public final LazyProvider loggerProvider;
    public final LazyProvider prefsProvider;
    public final LazyProvider configProvider;
    public final LazyProvider schedulerProvider;
    public final LazyProvider clockProvider;
    public final LazyProvider dispatcherProvider;

    /**
     * The type comes last; providers are stored in argument order, and each case reads them by
     * position.
     */
    public ServiceProvider(Provider contextProvider, Provider settingsProvider, Provider executorProvider, Provider loggerProvider, Provider prefsProvider, Provider configProvider, Provider schedulerProvider, Provider clockProvider, Provider dispatcherProvider, int i) {
        this.type = i;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
        this.prefsProvider = prefsProvider;
        this.configProvider = configProvider;
        this.schedulerProvider = schedulerProvider;
        this.clockProvider = clockProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0: {
                LazyProvider contextSupplier = this.contextProvider;
                // In this case contextProvider must also be a ContextHolder; the Context comes
                // from getContext rather than from get.
                Context context = ((ContextHolder) contextSupplier).getContext();
                LazyProvider settingsSupplier = this.settingsProvider;
                NetworkConfig networkConfig = (NetworkConfig) settingsSupplier.get();
                LazyProvider executorSupplier = this.executorProvider;
                // Takes an ExtractionLoop, the type case 1 of this class builds, so a case-1
                // instance placed in this slot chains the two.
                ExtractionLoop extractionLoop = (ExtractionLoop) executorSupplier.get();
                LazyProvider loggerSupplier = this.loggerProvider;
                // The logger slot is not fetched here; it is resolved and wrapped so the host gets
                // a holder.
                ProviderRef loggerRef = ProviderResolver.resolve(loggerSupplier);
                ProviderHolder extractorTaskRunner = new ProviderHolder(loggerRef);
                LazyProvider prefsSupplier = this.prefsProvider;
                ThreadPoolConfig threadPoolConfig = (ThreadPoolConfig) prefsSupplier.get();
                LazyProvider configSupplier = this.configProvider;
                AppMeasurementComponent appMeasurementComponent = (AppMeasurementComponent) configSupplier.get();
                LazyProvider schedulerSupplier = this.schedulerProvider;
                ProviderRef schedulerRef = ProviderResolver.resolve(schedulerSupplier);
                ProviderHolder processorPipeline = new ProviderHolder(schedulerRef);
                LazyProvider clockSupplier = this.clockProvider;
                ProviderRef clockRef = ProviderResolver.resolve(clockSupplier);
                ProviderHolder dataProcessingRetryExecutor = new ProviderHolder(clockRef);
                LazyProvider dispatcherSupplier = this.dispatcherProvider;
                CacheConfig cacheConfig = (CacheConfig) dispatcherSupplier.get();
                // Argument order follows the field order, with the three holders in the logger,
                // scheduler and clock positions.
                ExtractionHost extractionHost = new ExtractionHost(context, networkConfig, extractionLoop, extractorTaskRunner, threadPoolConfig, appMeasurementComponent, processorPipeline, dataProcessingRetryExecutor, cacheConfig);
                return extractionHost;
            }
            case 1: {
                LazyProvider contextSupplier = this.contextProvider;
                // Unlike case 0, the context slot supplies a NetworkConfig through get, not a
                // Context.
                NetworkConfig networkConfig = (NetworkConfig) contextSupplier.get();
                LazyProvider settingsSupplier = this.settingsProvider;
                ProviderRef settingsRef = ProviderResolver.resolve(settingsSupplier);
                // Only the settings slot is passed as a holder; the other seven slots are fetched
                // now with get.
                ProviderHolder eventRetryCoordinator = new ProviderHolder(settingsRef);
                LazyProvider executorSupplier = this.executorProvider;
                SchemaRegistry schemaRegistry = (SchemaRegistry) executorSupplier.get();
                LazyProvider loggerSupplier = this.loggerProvider;
                TokenStore tokenStore = (TokenStore) loggerSupplier.get();
                LazyProvider prefsSupplier = this.prefsProvider;
                ClockSource clockSource = (ClockSource) prefsSupplier.get();
                LazyProvider configSupplier = this.configProvider;
                EventTaskRunner eventTaskRunner = (EventTaskRunner) configSupplier.get();
                LazyProvider schedulerSupplier = this.schedulerProvider;
                PolicyEngine scheduler = (PolicyEngine) schedulerSupplier.get();
                LazyProvider clockSupplier = this.clockProvider;
                ExtractorTaskRunner extractorTaskRunner = (ExtractorTaskRunner) clockSupplier.get();
                LazyProvider dispatcherSupplier = this.dispatcherProvider;
                RequestQueue requestQueue = (RequestQueue) dispatcherSupplier.get();
                // Reads the static field so the class is initialised before construction.
                Object defaultLoop = ExtractionLoop.defaultLoop;
                ExtractionLoop extractionLoop = new ExtractionLoop(networkConfig, eventRetryCoordinator, schemaRegistry, tokenStore, clockSource, eventTaskRunner, scheduler, extractorTaskRunner, requestQueue);
                return extractionLoop;
            }
            default: {
                LazyProvider contextSupplier = this.contextProvider;
                // In the default case the context slot supplies the StorageHandler, the type whose
                // files ProxyDispatcher.deleteStaleFiles prunes.
                StorageHandler storageHandler = (StorageHandler) contextSupplier.get();
                LazyProvider settingsSupplier = this.settingsProvider;
                ProviderRef settingsRef = ProviderResolver.resolve(settingsSupplier);
                ProviderHolder firebaseInitProvider = new ProviderHolder(settingsRef);
                LazyProvider executorSupplier = this.executorProvider;
                // Needs an ExtractionHost, the type case 0 of this class builds.
                ExtractionHost extractionHost = (ExtractionHost) executorSupplier.get();
                LazyProvider loggerSupplier = this.loggerProvider;
                ListProvider listProvider = (ListProvider) loggerSupplier.get();
                LazyProvider prefsSupplier = this.prefsProvider;
                NetworkConfig networkConfig = (NetworkConfig) prefsSupplier.get();
                LazyProvider configSupplier = this.configProvider;
                ThreadPoolConfig threadPoolConfig = (ThreadPoolConfig) configSupplier.get();
                LazyProvider schedulerSupplier = this.schedulerProvider;
                AppMeasurementComponent appMeasurementComponent = (AppMeasurementComponent) schedulerSupplier.get();
                LazyProvider clockSupplier = this.clockProvider;
                ProviderRef clockRef = ProviderResolver.resolve(clockSupplier);
                ProviderHolder retryConfig = new ProviderHolder(clockRef);
                LazyProvider dispatcherSupplier = this.dispatcherProvider;
                CacheConfig cacheConfig = (CacheConfig) dispatcherSupplier.get();
                // Reads the static field so the class is initialised before construction.
                Object defaultInstance = DispatchHandler.defaultInstance;
                // The handler gets the settings and clock slots as holders, in that order, around
                // the storage handler and the host.
                DispatchHandler dispatchHandler = new DispatchHandler(storageHandler, firebaseInitProvider, extractionHost, retryConfig);
                return dispatchHandler;
            }
        }
    }
}
