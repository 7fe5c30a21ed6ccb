/*
 * Hilt entry point installed in the activity component, with one method that injects the members
 * of a MetroPathActivity instance.
 */
package com.rennero.cairometro.feature_data.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MetroPathActivity.class)
@InstallIn({ ActivityComponent.class })
@GeneratedEntryPoint
public interface MetroPathActivity_GeneratedInjector
{
    void injectMetroPathActivity(MetroPathActivity metroActivity);
}
