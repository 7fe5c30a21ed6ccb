/*
 * Hilt entry point installed in the fragment component, with one method that injects the members
 * of a MetroLinesActivity instance.
 */
package com.rennero.cairometro.feature_data.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MetroLinesActivity.class)
@InstallIn({ FragmentComponent.class })
@GeneratedEntryPoint
public interface MetroLinesActivity_GeneratedInjector
{
    void injectMetroLinesActivity(MetroLinesActivity metroLinesActivity);
}
