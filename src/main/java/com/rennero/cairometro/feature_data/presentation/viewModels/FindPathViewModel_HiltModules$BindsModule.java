/*
 * Binds StartupViewModel, not a type named after this module, as a ViewModel in Hilt's view-model
 * map within the ViewModelComponent. The holder cannot be instantiated.
 */
package com.rennero.cairometro.feature_data.presentation.viewModels;

import app.mvi.processor.StartupViewModel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ViewModelComponent.class)
public abstract class FindPathViewModel_HiltModules$BindsModule {
  private FindPathViewModel_HiltModules$BindsModule() {}

  @HiltViewModelMap
  public abstract ViewModel binds(StartupViewModel vm);
}
