/*
 * Declares an abstract ViewModelComponent binding that exposes TicketPriceViewModel as a ViewModel
 * in Hilt's view-model map. The private constructor keeps the module from being instantiated.
 */
package com.rennero.cairometro.feature_data.presentation.viewModels;

import app.mvi.processor.TicketPriceViewModel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ViewModelComponent.class)
public abstract class TicketPriceViewModel_HiltModules$BindsModule {
  private TicketPriceViewModel_HiltModules$BindsModule() {}

  @HiltViewModelMap
  public abstract ViewModel binds(TicketPriceViewModel vm);
}
