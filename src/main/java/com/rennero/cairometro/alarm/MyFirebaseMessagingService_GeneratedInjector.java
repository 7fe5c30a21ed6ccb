/*
 * Entry point installed in ServiceComponent. injectAndCreate casts generatedComponent() to this
 * type and calls its method to fill the service's @Inject fields.
 */
package com.rennero.cairometro.alarm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = MyFirebaseMessagingService.class
)
@InstallIn({ServiceComponent.class})
@GeneratedEntryPoint
public interface MyFirebaseMessagingService_GeneratedInjector {
   void injectMyFirebaseMessagingService(MyFirebaseMessagingService service);
}
