/*
 * Adds Hilt dependency injection to a fragment: it wraps the host context in a component-aware
 * wrapper, creates the fragment's component lazily, and injects the fragment as a RouteFragment on
 * first attach. Both onAttach variants build the wrapper before injecting, and the injectionDone
 * flag limits injection to a single run. Layout inflation and getContext hand out the wrapped
 * context, and ViewModels come from the Hilt factory layered over the default one.
 */
package app.guide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.rennero.cairometro.feature_data.presentation.ui.fragments.PathFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class that wraps the fragment context and injects {@link RouteFragment} once on attach.
 */
public abstract class HiltFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on first need and reused afterwards; null until injectIfNeeded has run.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  /**
   * volatile, so the double-checked creation in componentManager hands a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting, so a later onAttach call skips injection.
   */
  public boolean injectionDone = false;

  public HiltFragment() {
    super();
  }

  @Override
  @CallSuper
  public final void onAttach(@NonNull
  Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if the fragment was already wrapped for a different activity, which happens when one
    // fragment instance is reused across hosts.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    if(!injectionDone) {
      injectionDone = true;
      ((PathFragment_GeneratedInjector) generatedComponent()).injectPathFragment((RouteFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public final void onAttach(@NonNull
  Context context) {
    super.onAttach(context);
    injectIfNeeded();
    if(!injectionDone) {
      injectionDone = true;
      ((PathFragment_GeneratedInjector) generatedComponent()).injectPathFragment((RouteFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable
  Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper means views inflated for this fragment see the
    // wrapper, not the raw host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/this));
  }

  @NonNull
  @Override
  public final FragmentComponentManager componentManager() {
    if(cachedComponentManager == null) {
      synchronized(componentLock) {
        if(cachedComponentManager == null) {
          cachedComponentManager = new FragmentComponentManager(/*fragment=*/this);
        }
      }
    }
    return cachedComponentManager;
  }

  /** Wraps the host context once and reads whether the getContext() fix is disabled. */
  public final void injectIfNeeded() {
    // Does its work only while no wrapper exists; the fix flag is read from the same host context
    // at that moment and kept.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the Hilt factory chained to the default one.
   */
  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(/*fragment=*/this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Nullable
  @Override
  public final Context getContext() {
    // With no host context and the fix enabled, returns null instead of the old wrapper; with the
    // fix disabled, the old wrapper is still returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    injectIfNeeded();
    return contextWrapper;
  }
}
