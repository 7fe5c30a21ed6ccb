/*
 * Supplies the app's singleton component. Every call to get() builds a new ApplicationComponent
 * around an ApplicationContextModule for the stored context, so a caller that wants a single
 * component must keep the first result.
 */
package injection;

import android.content.Context;

import app.di.ApplicationComponent;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The ComponentSupplier App hands to its ApplicationComponentManager: get() builds the singleton
 * component (in place of DaggerApp_HiltComponents_SingletonC.builder()...build()).
 */
public final class AnalyticsListener implements ComponentSupplier {
    public final Context app;

    public AnalyticsListener(Context app) {
        this.app = app;
    }

    @Override
    public final Object get() {
        return new ApplicationComponent(new ApplicationContextModule(app));
    }
}
