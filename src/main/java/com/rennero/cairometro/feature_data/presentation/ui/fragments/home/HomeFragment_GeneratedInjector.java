/*
 * Hilt entry point installed in the fragment component; its single method performs member
 * injection on the app.home HomeFragment, the class named as originating element.
 */
package com.rennero.cairometro.feature_data.presentation.ui.fragments.home;

import app.home.HomeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment fragment);
}
