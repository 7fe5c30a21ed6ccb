/*
 * Hilt module for the ViewModel component whose abstract method lists IntentProcessor in the Hilt
 * view-model map as a ViewModel; its private constructor blocks instantiation.
 */
package com.rennero.cairometro.feature_data.presentation.ui.fragments.metroLine;

import app.route.IntentProcessor;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ViewModelComponent.class)
public abstract class MetroLineViewModel_HiltModules$BindsModule {
  private MetroLineViewModel_HiltModules$BindsModule() {}

  @HiltViewModelMap
  public abstract ViewModel binds(IntentProcessor vm);
}
