/*
 * Puts SubscriptionViewModel into the Hilt view-model map of ViewModelComponent so the Hilt
 * factory can build it. The class is abstract with a private constructor: Dagger supplies the
 * binding and nothing instantiates it.
 */
package com.rennero.cairometro.appsubscription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import billing.SubscriptionViewModel;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class SubscriptionViewModel_HiltModules$BindsModule {
   private SubscriptionViewModel_HiltModules$BindsModule() {
   }

   @Binds
   @HiltViewModelMap
   public abstract ViewModel binds(SubscriptionViewModel viewModel);
}
