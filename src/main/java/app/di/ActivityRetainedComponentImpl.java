/*
 * Implements the retained component. It keeps the app-wide component and a lifecycle provider, and
 * hands both itself and the app-wide component to each activity component builder it creates on
 * request.
 */
package app.di;

import app.inject.CachedProviders;
import app.inject.ValueProvider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  public final ApplicationComponent singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent = this;

  public final ValueProvider lifecycleProvider;

  public ActivityRetainedComponentImpl(ApplicationComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
    // `lifecycleProvider` wraps an `ActivityRetainedLifecycleProvider` through
    // `CachedProviders.memoize`. `getActivityRetainedLifecycle` casts whatever it returns.
    this.lifecycleProvider = CachedProviders.memoize(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    return new com.google.android.gms.internal.measurement.c_2(singletonComponent, activityRetainedComponent);
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) lifecycleProvider.get();
  }
}
