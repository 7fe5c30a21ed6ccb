/*
 * Binds IdleViewModel as a ViewModel under Hilt's view-model map qualifier in the
 * ViewModelComponent. Its private constructor prevents instances.
 */
package com.rennero.cairometro.feature_data.presentation.viewModels;

import app.mvi.processor.IdleViewModel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ViewModelComponent.class)
public abstract class PathTrackViewModel_HiltModules$BindsModule {
  private PathTrackViewModel_HiltModules$BindsModule() {}

  @HiltViewModelMap
  public abstract ViewModel binds(IdleViewModel vm);
}
