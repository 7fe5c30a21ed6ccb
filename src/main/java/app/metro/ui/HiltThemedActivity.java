/*
 * Hilt injection base for activities that extend RouteViewModel; the KClass passed at construction
 * goes straight to the superclass. It lazily builds one ActivityComponentManager and routes the
 * default ViewModel factory through Hilt. It obtains a SavedStateHandleHolder in onCreate and
 * clears it in onDestroy, which is final here, so subclasses cannot drop the clear.
 */
package app.metro.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import runtime.compat.ContextCallback;
import kotlin.reflect.KClass;

public abstract class HiltThemedActivity extends app.session.RouteViewModel implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public HiltThemedActivity(KClass inflater) {
        super(inflater);
        addOnContextAvailableListener(new ContextCallback(this, 6));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Only an invalid holder is given the activity's default creation extras; a valid one
            // is left as it is.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // The holder is null when the application does not implement GeneratedComponentManager,
        // because onCreate then never assigns it.
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on componentLock: the volatile read avoids locking once the
        // manager exists, and the inner check stops concurrent callers from building two managers.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }
}
