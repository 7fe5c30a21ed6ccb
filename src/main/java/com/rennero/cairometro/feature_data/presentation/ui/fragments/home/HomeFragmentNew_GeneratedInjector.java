/*
 * Hilt entry point in the fragment component that exposes one member-injection method, so
 * HomeFragmentNew can receive its dependencies from that component.
 */
package com.rennero.cairometro.feature_data.presentation.ui.fragments.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeFragmentNew.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFragmentNew_GeneratedInjector {
  void injectHomeFragmentNew(HomeFragmentNew fragment);
}
