/*
 * Declares, for the ViewModelComponent, an abstract binding that exposes RoadStationViewModel as a
 * ViewModel under Hilt's view-model map qualifier. The private constructor blocks instantiation.
 */
package com.rennero.cairometro.feature_data.presentation.ui.fragments.road;

import app.roads.RoadStationViewModel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ViewModelComponent.class)
public abstract class RoadStationViewModel_HiltModules$BindsModule {
  private RoadStationViewModel_HiltModules$BindsModule() {}

  @HiltViewModelMap
  public abstract ViewModel binds(RoadStationViewModel vm);
}
