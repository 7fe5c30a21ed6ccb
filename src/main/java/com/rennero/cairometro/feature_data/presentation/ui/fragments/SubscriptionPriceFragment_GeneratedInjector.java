/*
 * Hilt entry point for SubscriptionPriceFragment, installed in the fragment component. Both
 * onAttach overloads call its method once, through generatedComponent, to inject the fragment.
 */
package com.rennero.cairometro.feature_data.presentation.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubscriptionPriceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubscriptionPriceFragment_GeneratedInjector {
  void injectSubscriptionPriceFragment(SubscriptionPriceFragment subscriptionPriceFragment);
}
