/*
 * Entry point in the singleton component whose injectApp fills App's injected members.
 * App.injectIfNeeded calls it once.
 */
package com.rennero.cairometro;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = App.class
)
@GeneratedEntryPoint
public interface App_GeneratedInjector {
  void injectApp(App app);
}
