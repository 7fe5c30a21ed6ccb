/*
 * Acts as a factory that makes a new InAppController on every get(). It pulls one value from each
 * of nine providers and passes them in a fixed order. Both clock arguments come from the same
 * ClockModule provider, because the constructor does not take separate clock providers.
 */
package app.internal;

import android.app.Application;

import messaging.InAppOptions;

import display.Clock;
import display.ClockModule;
import display.DisplayConfig;
import display.DisplayFlags;
import display.DisplayRegistry;
import display.DisplayStore;

import inject.InstanceProvider;

import java.util.Map;

public final class DependencyProvider implements InstanceProvider {
    public final InstanceProvider applicationProvider;
    public final InstanceProvider configProvider;
    public final InstanceProvider flagsProvider;
    public final InstanceProvider mapProvider;
    public final InstanceProvider optionsProvider;
    public final InstanceProvider clockProvider;
    public final InstanceProvider registryProvider;
    public final InstanceProvider storeProvider;
    public final InstanceProvider timerProvider;

    /**
     * The constructor takes its parameters in a different order from the controller's constructor,
     * so the two orders must not be confused when adding a dependency.
     */
    public DependencyProvider(InstanceProvider options, InstanceProvider map, InstanceProvider store, InstanceProvider registry, InstanceProvider application, InstanceProvider config, InstanceProvider flags) {
        this.clockProvider = ClockModule.provider;
        // The timer alias points to the same provider as the clock, so get() calls it twice and
        // passes each result separately.
        this.timerProvider = clockProvider;
        this.optionsProvider = options;
        this.mapProvider = map;
        this.storeProvider = store;
        this.registryProvider = registry;
        this.applicationProvider = application;
        this.configProvider = config;
        this.flagsProvider = flags;
    }

    @Override
    public final Object get() {
        final InAppOptions optionsProvider = (InAppOptions) this.optionsProvider.get();
        final Map mapProvider = (Map) this.mapProvider.get();
        final DisplayStore storeProvider = (DisplayStore) this.storeProvider.get();
        final Clock clockProvider = (Clock) this.clockProvider.get();
        final Clock timerProvider = (Clock) this.timerProvider.get();
        final DisplayRegistry registryProvider = (DisplayRegistry) this.registryProvider.get();
        final Application applicationProvider = (Application) this.applicationProvider.get();
        final DisplayConfig configProvider = (DisplayConfig) this.configProvider.get();
        final DisplayFlags flagsProvider = (DisplayFlags) this.flagsProvider.get();
        // The argument order must match InAppController's constructor. Because two of the values
        // share the Clock type, swapping them would still compile.
        InAppController controller = new InAppController(optionsProvider, mapProvider, storeProvider, clockProvider, timerProvider, registryProvider, applicationProvider, configProvider, flagsProvider);
        return controller;
    }
}
