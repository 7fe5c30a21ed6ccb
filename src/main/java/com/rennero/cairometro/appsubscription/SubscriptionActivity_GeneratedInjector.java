/*
 * Entry point installed in ActivityComponent and tied by OriginatingElement to
 * SubscriptionActivity. Callers cast the activity's generatedComponent() to this type to fill that
 * activity's @Inject fields.
 */
package com.rennero.cairometro.appsubscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = SubscriptionActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface SubscriptionActivity_GeneratedInjector {
   void injectSubscriptionActivity(SubscriptionActivity activity);
}
