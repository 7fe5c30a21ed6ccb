/*
 * Hilt entry point installed in the fragment component; its one method injects a
 * MetroSubscriptionsActivity, and onAttach calls it once through generatedComponent().
 */
package com.rennero.cairometro.feature_data.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = MetroSubscriptionsActivity.class)
@GeneratedEntryPoint
public interface MetroSubscriptionsActivity_GeneratedInjector {
    void injectMetroSubscriptionsActivity(MetroSubscriptionsActivity metroSubscriptionsActivity);
}
