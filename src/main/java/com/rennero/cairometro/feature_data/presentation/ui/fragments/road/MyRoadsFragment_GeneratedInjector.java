/*
 * Hilt entry point in FragmentComponent, tied to MyRoadsFragment. Its one method injects the
 * fragment's members and is called once from MyRoadsFragment.onAttach after the generated
 * component is cast.
 */
package com.rennero.cairometro.feature_data.presentation.ui.fragments.road;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyRoadsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MyRoadsFragment_GeneratedInjector {
  void injectMyRoadsFragment(MyRoadsFragment myRoadsFragment);
}
