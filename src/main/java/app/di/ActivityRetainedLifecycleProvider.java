/*
 * Supplies the retained lifecycle by returning the library factory's
 * `provideActivityRetainedLifecycle()` result on each `get` call.
 */
package app.di;

import app.inject.ValueProvider;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

public final class ActivityRetainedLifecycleProvider implements ValueProvider {
  @Override
  public final Object get() {
    return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
  }
}
