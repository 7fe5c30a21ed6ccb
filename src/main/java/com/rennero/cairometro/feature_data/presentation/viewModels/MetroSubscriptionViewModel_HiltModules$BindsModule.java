/*
 * Declares an abstract ViewModelComponent binding that exposes MetroSubscriptionViewModel as a
 * ViewModel in Hilt's view-model map. The private constructor keeps this module from being
 * instantiated.
 */
package com.rennero.cairometro.feature_data.presentation.viewModels;

import app.mvi.processor.MetroSubscriptionViewModel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ViewModelComponent.class)
public abstract class MetroSubscriptionViewModel_HiltModules$BindsModule {
  private MetroSubscriptionViewModel_HiltModules$BindsModule() {}

  @HiltViewModelMap
  public abstract ViewModel binds(MetroSubscriptionViewModel vm);
}
