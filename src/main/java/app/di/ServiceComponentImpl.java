/*
 * Injects two services from the app-wide component. The messaging service gets the
 * `contextServiceProvider` value as a `TokenStore`, and the location tracking service gets the
 * `metroTrackRepositoryProvider` value as a `MetroTrackRepository`. Both values are fetched from
 * providers at injection time.
 */
package app.di;

import app.core.TokenStore;
import com.rennero.cairometro.alarm.MyFirebaseMessagingService;
import com.rennero.cairometro.alarm.MyFirebaseMessagingService_GeneratedInjector;
import repository.MetroTrackRepository;
import com.rennero.cairometro.serviceTracker.LocationTrackingService;
import com.rennero.cairometro.serviceTracker.LocationTrackingService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceComponentImpl implements MyFirebaseMessagingService_GeneratedInjector,
    LocationTrackingService_GeneratedInjector,
    ServiceComponent,
    GeneratedComponent {
  public final ApplicationComponent singletonComponent;

  public ServiceComponentImpl(ApplicationComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public final void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService) {
    myFirebaseMessagingService.repository = (TokenStore) singletonComponent.contextServiceProvider.get();
  }

  @Override
  public final void injectLocationTrackingService(LocationTrackingService locationTrackingService) {
    // This repository comes from a separate provider rather than the `TokenStore` one, and a value
    // of the wrong type fails the cast when the service is injected.
    locationTrackingService.metroTrackingRepository = (MetroTrackRepository) singletonComponent.metroTrackRepositoryProvider.get();
  }
}
