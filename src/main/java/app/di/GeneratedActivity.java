/*
 * Base activity that carries injection state for two activities, chosen by the variant given to
 * the constructor: 0 injects as MainActivity, any other value as MetroPathActivity. Most methods
 * switch on variant but run the same steps in each branch. An ActivityComponentManager is created
 * lazily under a lock and then supplies the generated component used by inject(), the view model
 * factory, and the saved-state holder kept from onCreate to onDestroy.
 */
package app.di;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.rennero.cairometro.MainActivity;
import com.rennero.cairometro.MainActivity_GeneratedInjector;
import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity;
import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity_GeneratedInjector;

import L6.SessionActivity;

import h.ContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GeneratedActivity extends SessionActivity implements GeneratedComponentManagerHolder {
  /**
   * 0 selects MainActivity injection; any other value selects MetroPathActivity, and 1 also
   * changes the listener mode registered in the constructor.
   */
  public final int variant;

  /**
   * volatile, so a manager published inside the lock is seen fully built by threads that read it
   * outside the lock.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Keeps inject() to at most one injection per instance; it is set before the injector runs.
   */
  public boolean injected = false;

  /**
   * Variant 1 registers a ContextAvailableListener with mode 3, every other variant with mode 1;
   * for example variant 0 gets mode 1.
   */
  public GeneratedActivity(int variant) {
    this.variant = variant;
    // each variant registers its own context listener mode
    if (variant != 1) {
      addOnContextAvailableListener(new ContextAvailableListener(this, 1));
    } else {
      addOnContextAvailableListener(new ContextAvailableListener(this, 3));
    }
  }

  @Override
  public final Object generatedComponent() {
    switch (variant) {
      case 0:
      return getComponentManager().generatedComponent();

      default:
      return getComponentManager().generatedComponent();

    }
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    switch (variant) {
      case 0:
      return getComponentManager();

      default:
      return getComponentManager();

    }
  }

  /**
   * Double-checked locking: the unlocked null test keeps later calls lock-free, and the second
   * test inside componentLock stops two threads that both saw null from each creating a manager.
   */
  private final ActivityComponentManager getOrCreateComponentManager() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          ActivityComponentManager manager;
          switch (variant) {
            case 0:
            manager = new ActivityComponentManager(this);
            break;

            default:
            manager = new ActivityComponentManager(this);
            break;

          }
          activityComponentManager = manager;
        }
      }
    }
    return activityComponentManager;
  }

  public final ActivityComponentManager getComponentManager() {
    switch (variant) {
      case 0:
      return getOrCreateComponentManager();

      default:
      return getOrCreateComponentManager();

    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    switch (variant) {
      case 0:
      super.onCreate(savedInstanceState);
      // The holder is fetched only when the Application implements GeneratedComponentManager;
      // otherwise savedStateHandleHolder stays null, which onDestroy checks for.
      if (getApplication() instanceof GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        savedStateHandleHolder = holder;
        // An invalid holder is given this activity's default view model creation extras.
        if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
      }
      break;

      default:
      super.onCreate(savedInstanceState);
      if (getApplication() instanceof GeneratedComponentManager) {
        SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
        savedStateHandleHolder = holder;
        if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
      }
      break;

    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    switch (variant) {
      case 0:
      // Wraps the superclass's default factory so view models can be created through the activity
      // component.
      return DefaultViewModelFactories.getActivityFactory(GeneratedActivity.this,
          super.getDefaultViewModelProviderFactory());

      default:
      return DefaultViewModelFactories.getActivityFactory(GeneratedActivity.this,
          super.getDefaultViewModelProviderFactory());

    }
  }

  @Override
  public void onDestroy() {
    switch (variant) {
      case 0:
      super.onDestroy();
      // Null when onCreate skipped the holder because the Application was not a
      // GeneratedComponentManager.
      if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
      }
      break;

      default:
      super.onDestroy();
      if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
      }
      break;

    }
  }

  /**
   * Casts the generated component to the injector for this variant and passes this activity as
   * MainActivity or MetroPathActivity, so the variant must match the actual subclass for the cast
   * to fit.
   */
  public final void inject() {
    switch (variant) {
      case 0:
      if (!injected) {
        injected = true;
        ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(GeneratedActivity.this));
      }
      break;

      default:
      if (!injected) {
        injected = true;
        ((MetroPathActivity_GeneratedInjector) generatedComponent()).injectMetroPathActivity(UnsafeCasts.<MetroPathActivity>unsafeCast(GeneratedActivity.this));
      }
      break;

    }
  }
}
