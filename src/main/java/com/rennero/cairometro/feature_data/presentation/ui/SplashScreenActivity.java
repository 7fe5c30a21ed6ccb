/*
 * Shows the splash layout and runs SplashNavigator as a coroutine on a Main-dispatcher scope,
 * wrapped in Hilt component plumbing. onCreate first calls initActivity, which runs the superclass
 * onCreate and prepares the SavedStateHandleHolder. onDestroy calls destroyActivity, which clears
 * that holder after the superclass teardown, and one lazily created ActivityComponentManager is
 * shared by the injection and view-model code.
 */
package com.rennero.cairometro.feature_data.presentation.ui;

import app.metro.ui.SplashNavigator;

import app.mvi.processor.PlaceholderViewModel;

import reflect.KClassHelper;

import cursor.CursorQuery;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import coroutines.AppMeasurementComponent;
import coroutines.TaskScheduler;

import com.rennero.cairometro.R;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dispatch.CoroutineDispatchers;

import activities.BaseActivity;
import activities.ContextListener;

import scheduling.SchedulerType;

@AndroidEntryPoint
public final class SplashScreenActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so componentManager's double-checked locking hands other threads a fully built
     * manager.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final short splashDelayMillis;

    public SplashScreenActivity() {
        addOnContextAvailableListener(new ContextListener(this, 5));
        splashDelayMillis = 1200;
        KClassHelper.kotlinClass(PlaceholderViewModel.class);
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
    public final void onCreate(Bundle savedInstanceState) {
        // Runs first because it carries the superclass onCreate call that Android requires, plus
        // the saved-state holder setup.
        initActivity(savedInstanceState);
        setContentView(R.layout.splash_screen);
        SchedulerType defaultScheduler = TaskScheduler.DEFAULT;
        // The navigator runs on the Main dispatcher, so its work happens on the UI thread.
        CursorQuery.launch(AppMeasurementComponent.scope(CoroutineDispatchers.Main), null, null, (Function2) (scope, continuation) -> new SplashNavigator(this).invoke((Continuation) continuation), 3);
    }

    @Override
    public final void onDestroy() {
        destroyActivity();
    }

    /**
     * The second null test inside componentLock stops two threads that both saw null from each
     * building a manager.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * The holder is fetched only when the application is a Hilt GeneratedComponentManager and is
     * seeded with the default creation extras only while it reports invalid; otherwise the field
     * stays null.
     */
    public final void initActivity(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager
                && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * The superclass teardown runs first, then the holder is cleared if one was fetched; a null
     * holder is skipped.
     */
    public final void destroyActivity() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
