/*
 * Hilt module for the ViewModel component that lists LinesViewModel in the Hilt view-model map as
 * a ViewModel; the private constructor keeps the holder uninstantiable.
 */
package com.rennero.cairometro.feature_data.presentation.ui.fragments.home;

import app.home.LinesViewModel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ViewModelComponent.class)
public abstract class HomeViewModel_HiltModules$BindsModule {
  private HomeViewModel_HiltModules$BindsModule() {}

  @HiltViewModelMap
  public abstract ViewModel binds(LinesViewModel vm);
}
