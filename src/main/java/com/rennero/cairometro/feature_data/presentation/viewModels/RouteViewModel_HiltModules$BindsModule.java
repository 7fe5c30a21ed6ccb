/*
 * Exposes PremiumViewModel as a ViewModel under Hilt's view-model map qualifier for the
 * ViewModelComponent. The abstract holder is never instantiated.
 */
package com.rennero.cairometro.feature_data.presentation.viewModels;

import app.mvi.processor.PremiumViewModel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ViewModelComponent.class)
public abstract class RouteViewModel_HiltModules$BindsModule {
  private RouteViewModel_HiltModules$BindsModule() {}

  @HiltViewModelMap
  public abstract ViewModel binds(PremiumViewModel vm);
}
