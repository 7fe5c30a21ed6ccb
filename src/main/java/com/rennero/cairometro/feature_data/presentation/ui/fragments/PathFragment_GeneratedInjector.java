/*
 * Hilt entry point installed in the fragment component whose originating class is RouteFragment;
 * its one method injects a RouteFragment.
 */
package com.rennero.cairometro.feature_data.presentation.ui.fragments;

import app.guide.RouteFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RouteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PathFragment_GeneratedInjector {
  void injectPathFragment(RouteFragment pathFragment);
}
