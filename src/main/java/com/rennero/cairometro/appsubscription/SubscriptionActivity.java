/*
 * Hosts the subscription screen. It is a Hilt-injected activity built on RouteViewModel, is given
 * SubscriptionViewModel as its view model class, and inflates activity_subscription. View models
 * come from the default factory wrapped by Hilt's activity factory. onCreate first runs the base
 * lifecycle. Then, when the application holds a Hilt component, it hands creation extras to an
 * invalid SavedStateHandleHolder, and onDestroy clears that holder. render does nothing and
 * createPanel returns null.
 */
package com.rennero.cairometro.appsubscription;

import app.session.RouteViewModel;

import reflect.KClassFactory;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.rennero.cairometro.R;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import runtime.compat.ContextCallback;

import billing.SubscriptionViewModel;

import navigation.NavArgs;

@AndroidEntryPoint
public final class SubscriptionActivity extends RouteViewModel implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public SubscriptionActivity() {
        // The view model class goes to the base class as a KClass, not as an instance.
        super(KClassFactory.of(SubscriptionViewModel.class));

        // Registers a listener for when the context becomes available.
        this.addOnContextAvailableListener(new ContextCallback(this, 2));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds view models registered through its modules and passes other
        // requests to the wrapped super factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void render(Object state) {
        // Nothing to render for this screen.
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.onCreateInternal(savedInstanceState);
        super.setContentView(R.layout.activity_subscription);

    }

    @Override
    public final void onDestroy() {
        this.onDestroyInternal();
    }

    @Override
    public final NavArgs createPanel() {
        return null;
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field gives one manager per activity, even when
        // several threads call this.
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void onCreateInternal(Bundle bundle) {
        super.onCreate(bundle);
        // Because of short-circuit evaluation, the holder is fetched and assigned only when the
        // application is a GeneratedComponentManager. Otherwise the field stays null, which is why
        // onDestroyInternal checks it before clearing.
        if (getApplication() instanceof GeneratedComponentManager
                && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final void onDestroyInternal() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
