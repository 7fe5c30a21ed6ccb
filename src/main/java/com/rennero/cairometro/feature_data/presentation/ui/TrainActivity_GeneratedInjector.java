/*
 * Hilt entry point for TrainActivity, installed in the activity component; its single method is
 * what injects the activity's members.
 */
package com.rennero.cairometro.feature_data.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TrainActivity_GeneratedInjector {
  void injectTrainActivity(TrainActivity trainViewerActivity);
}
