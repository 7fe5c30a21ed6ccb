/*
 * Puts a key into the Hilt view-model key set in the activity-retained component through a static
 * provider that always returns true.
 */
package com.rennero.cairometro.feature_data.presentation.ui.fragments.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class HomeViewModel_HiltModules$KeyModule {
  private HomeViewModel_HiltModules$KeyModule() {}

  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
