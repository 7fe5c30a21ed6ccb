/*
 * Contributes a constant true to Hilt's view-model key set, installed in the activity-retained
 * component. Only its presence matters, and the class has no instances.
 */
package com.rennero.cairometro.feature_data.presentation.viewModels;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class MetroSubscriptionViewModel_HiltModules$KeyModule {
  private MetroSubscriptionViewModel_HiltModules$KeyModule() {}

  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
