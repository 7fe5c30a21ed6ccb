/*
 * Adds true to the set marked HiltViewModelMap.KeySet in ActivityRetainedComponent, matching
 * BindsModule's map entry. The private constructor blocks instances, and the static method acts as
 * the provider.
 */
package com.rennero.cairometro.appsubscription;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class SubscriptionViewModel_HiltModules$KeyModule {
   private SubscriptionViewModel_HiltModules$KeyModule() {
   }

   @Provides
   @IntoSet
   @HiltViewModelMap.KeySet
   public static boolean provide() {
      return true;
   }
}
