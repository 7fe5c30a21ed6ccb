/*
 * Exposes PlaceholderViewModel as a ViewModel under Hilt's view-model map qualifier in the
 * ViewModelComponent, despite this module's name. The private constructor keeps the holder
 * abstract-only.
 */
package com.rennero.cairometro.feature_data.presentation.viewModels;

import app.mvi.processor.PlaceholderViewModel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ViewModelComponent.class)
public abstract class CheckSubscriptionViewModel_HiltModules$BindsModule {
  private CheckSubscriptionViewModel_HiltModules$BindsModule() {}

  @HiltViewModelMap
  public abstract ViewModel binds(PlaceholderViewModel vm);
}
