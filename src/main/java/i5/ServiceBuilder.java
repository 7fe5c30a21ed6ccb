/*
 * Builds the service component for the singleton component it holds. service() stores the Service
 * and returns this for chaining. build() passes the stored service to checkBuilderRequirement
 * before creating the component, which receives only the singleton component.
 */
package i5;

import android.app.Service;

import app.di.ApplicationComponent;
import app.di.ServiceComponentImpl;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/** Hilt's ServiceCBuilder: kind 13 of the generated merged builder (ComponentBuilder keeps kind 12). */
public final class ServiceBuilder implements ServiceComponentBuilder {
    public final ApplicationComponent singletonComponent;
    public Service service;

    public ServiceBuilder(ApplicationComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
        this.service = service;
        return this;
    }

    @Override
    public final ServiceComponent build() {
        X2.CursorQuery.checkBuilderRequirement(service, Service.class);
        return new ServiceComponentImpl(singletonComponent);
    }
}
