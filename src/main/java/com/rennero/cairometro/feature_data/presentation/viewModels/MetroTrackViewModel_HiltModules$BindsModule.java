/*
 * Exposes TrackViewModel as a ViewModel in Hilt's view-model map for the ViewModelComponent,
 * despite this module's name. The holder class cannot be instantiated.
 */
package com.rennero.cairometro.feature_data.presentation.viewModels;

import app.mvi.processor.TrackViewModel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ViewModelComponent.class)
public abstract class MetroTrackViewModel_HiltModules$BindsModule {
  private MetroTrackViewModel_HiltModules$BindsModule() {}

  @HiltViewModelMap
  public abstract ViewModel binds(TrackViewModel vm);
}
