/*
 * Hilt entry point in the fragment component whose single method injects members into
 * TrainLinesFragment; both onAttach overloads call it through generatedComponent().
 */
package com.rennero.cairometro.feature_data.presentation.ui.fragments.metroLine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrainLinesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrainLinesFragment_GeneratedInjector {
  void injectTrainLinesFragment(TrainLinesFragment fragment);
}
