/*
 * Binds TrainLinesViewModel as a ViewModel under Hilt's view-model map qualifier within the
 * ViewModelComponent. The private constructor blocks instances of this holder.
 */
package com.rennero.cairometro.feature_data.presentation.viewModels;

import app.mvi.processor.TrainLinesViewModel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ViewModelComponent.class)
public abstract class TrainViewModel_HiltModules$BindsModule {
  private TrainViewModel_HiltModules$BindsModule() {}

  @HiltViewModelMap
  public abstract ViewModel binds(TrainLinesViewModel vm);
}
