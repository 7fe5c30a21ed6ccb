/*
 * Contributes a constant true to Hilt's view-model key set in the activity-retained component.
 * Only the entry's presence carries meaning, and the class cannot be instantiated.
 */
package com.rennero.cairometro.feature_data.presentation.ui.fragments.road;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class RoadStationViewModel_HiltModules$KeyModule {
  private RoadStationViewModel_HiltModules$KeyModule() {}

  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
