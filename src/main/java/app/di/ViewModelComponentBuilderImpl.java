/*
 * Collects the SavedStateHandle and ViewModelLifecycle a view model component requires and, once
 * both are set, creates a ViewModelComponentImpl tied to the given application and
 * activity-retained components.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import X2.CursorQuery;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
  public final ApplicationComponent applicationComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public ViewModelComponentBuilderImpl(ApplicationComponent applicationComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.applicationComponent = applicationComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final ViewModelComponent build() {
    // Both setters must have been called before build; checkBuilderRequirement is given each
    // stored value together with its expected class.
    CursorQuery.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    CursorQuery.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new ViewModelComponentImpl(applicationComponent, activityRetainedComponent);
  }

  @Override
  public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    // rejects a null handle
    handle.getClass();
    // Reached only for a non-null handle, since getClass() on null throws NullPointerException;
    // the builder returns itself for chaining.
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    // rejects a null lifecycle
    viewModelLifecycle.getClass();
    // Reached only for a non-null lifecycle, for the same reason as the handle setter.
    this.viewModelLifecycle = viewModelLifecycle;
    return this;
  }

  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;
}
