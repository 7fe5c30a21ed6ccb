/*
 * Hilt entry point installed in the activity component, whose single method injects the
 * dependencies of a MetroTrackingActivity instance.
 */
package com.rennero.cairometro.feature_data.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = MetroTrackingActivity.class)
@GeneratedEntryPoint
public interface MetroTrackingActivity_GeneratedInjector {
    void injectMetroTrackingActivity(MetroTrackingActivity metroTrackingActivity);
}
