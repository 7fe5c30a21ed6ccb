package com.rennero.cairometro.serviceTracker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = LocationTrackingService.class
)
@InstallIn({ServiceComponent.class})
@GeneratedEntryPoint
public interface LocationTrackingService_GeneratedInjector {
   // Implemented by app.di.ServiceComponentImpl; fills the service's tracking repository.
   void injectLocationTrackingService(LocationTrackingService service);
}
