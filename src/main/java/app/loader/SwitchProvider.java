/*
 * Builds one of three things on each get call, picked by type: 0 a ConnectionManager from a
 * context and two configs, 1 a RequestQueue from three fetched dependencies, any other value an
 * ImageResource taken from one of two bindings, depending on whether the active-network lookup
 * returns null. For case 0 and the default case, contextProvider must be a ContextHolder, while
 * case 1 reads a NetworkConfig from it through get.
 */
package app.loader;

import dagger.internal.Preconditions;
import android.content.Context;

import binding.ProviderResolver;


import connectivity.ConnectivityChecker;

import inject.LazyProvider;
import inject.Provider;
import inject.ProviderHolder;

public final class SwitchProvider implements Provider {
    /**
     * Values other than 0 and 1 all select the image branch.
     */
    public final int type;
    public final LazyProvider contextProvider;
    public final LazyProvider firstProvider;
    public final LazyProvider secondProvider;

    /**
     * The type comes last; the three providers keep their argument order, and each case reads them
     * by position.
     */
    public SwitchProvider(Provider contextProvider, Provider firstProvider, Provider secondProvider, int i) {
        this.type = i;
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        ImageResource imageResource;
        switch (type) {
            case 0: {
                LazyProvider contextSupplier = this.contextProvider;
                Context context = ((ContextHolder) contextSupplier).getContext();
                LazyProvider firstSupplier = this.firstProvider;
                ThreadPoolConfig threadPoolConfig = (ThreadPoolConfig) firstSupplier.get();
                LazyProvider secondSupplier = this.secondProvider;
                CacheConfig cacheConfig = (CacheConfig) secondSupplier.get();
                ConnectionManager connectionManager = new ConnectionManager(context, threadPoolConfig, cacheConfig);
                return connectionManager;
            }
            case 1: {
                LazyProvider contextSupplier = this.contextProvider;
                NetworkConfig networkConfig = (NetworkConfig) contextSupplier.get();
                LazyProvider firstSupplier = this.firstProvider;
                StorageHandler storageHandler = (StorageHandler) firstSupplier.get();
                LazyProvider secondSupplier = this.secondProvider;
                EventLogger eventLogger = (EventLogger) secondSupplier.get();
                RequestQueue requestQueue = new RequestQueue(networkConfig, storageHandler, eventLogger);
                return requestQueue;
            }
            default: {
                LazyProvider contextSupplier = this.contextProvider;
                Context context = ((ContextHolder) contextSupplier).getContext();
                // Both bindings are resolved before the choice, but only the selected holder's get
                // runs, so the other one is not asked for an ImageResource in this call.
                ProviderRef firstRef = ProviderResolver.resolve(this.firstProvider);
                ProviderHolder firstHolder = new ProviderHolder(firstRef);
                ProviderRef secondRef = ProviderResolver.resolve(this.secondProvider);
                ProviderHolder secondHolder = new ProviderHolder(secondRef);
                // The first binding is used when the lookup finds nothing for the context, the second otherwise.
                Object activeNetworkInfo = ConnectivityChecker.getActiveNetworkInfo(context);
                ProviderHolder selected = activeNetworkInfo == null ? firstHolder : secondHolder;
                // The cast throws ClassCastException if the selected binding yields another type;
                // a null passes the cast and reaches the check below.
                imageResource = (ImageResource) selected.get();
                // The chosen resource is checked as a @Provides result before it is returned.
                Preconditions.checkNotNullFromProvides(imageResource);
                return imageResource;
            }
        }
    }
}
