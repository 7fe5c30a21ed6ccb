/*
 * Hilt-injected fragment that inflates the my-roads screen, wires its list and back button, and
 * starts loading roads once its view exists. Injection runs once, from whichever onAttach overload
 * fires, through a lazily built component manager. getContext and onGetLayoutInflater both hand
 * out Hilt context wrappers, so views and lookups see the fragment's component.
 * RoadStationViewModel is obtained lazily through a delegate, and
 * getDefaultViewModelProviderFactory routes its creation through Hilt's fragment factory. D builds
 * the view binding, configures the RecyclerView with a RouteListAdapter and returns the root
 * layout.
 */
package com.rennero.cairometro.feature_data.presentation.ui.fragments.road;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.metro.ui.CreationExtrasProvider;
import app.metro.ui.DefaultFactoryLookup;
import app.metro.ui.ItemClickDispatcher;
import app.metro.ui.ViewModelStoreProvider;

import app.roads.LoadRoadsCoroutineKt;
import app.roads.RoadStationViewModel;

import reflect.ClassRefs;

import cursor.CursorQuery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.datepicker.l_2;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import viewmodel.ViewModelLazies;

import app.adapter.RouteListAdapter;

import o0.A_2;
import fragment.AppContext;

import owner.ViewModelOwnerFunction;

import app.roads.FragmentMyRoadsBinding;
import com.rennero.cairometro.R;

@AndroidEntryPoint
public final class MyRoadsFragment extends A_2 implements GeneratedComponentManagerHolder {
    /**
     * Hilt wrapper around the host context, built once by ensureContextWrapper and returned by
     * getContext; a later onAttach must come from the same activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is built; while it is false, getContext returns
     * null whenever the fragment has no host context.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so that the unlocked first check in componentManager sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object lock = new Object();
    /**
     * Stops a second injection when both onAttach overloads run for the same attach.
     */
    public boolean injected = false;
    /**
     * Resolves RoadStationViewModel on first access, not when the fragment is constructed.
     */
    public final ViewModelLazy viewModel$delegate;
    public FragmentMyRoadsBinding binding;
    /**
     * Rebuilt each time D runs, with this fragment's item-click dispatcher.
     */
    public RouteListAdapter adapter;

    public MyRoadsFragment() {
        // One lazily resolved owner is shared by the store, extras and factory producers.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerFunction(new AppContext(7, this), 3));
        viewModel$delegate = ViewModelLazies.viewModels(
                this,
                ClassRefs.of(RoadStationViewModel.class),
                new ViewModelStoreProvider(owner, 2),
                new CreationExtrasProvider(owner, 2),
                new DefaultFactoryLookup(
                        this,
                        owner,
                        2
                )
        );
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet or the existing wrapper belongs to this same activity;
        // attaching to a different activity throws IllegalStateException.
        Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before injecting, so a later attach call skips injection.
        if (!injected) {
            injected = true;
            ((MyRoadsFragment_GeneratedInjector) (generatedComponent())).injectMyRoadsFragment(((MyRoadsFragment) (UnsafeCasts.unsafeCast(this))));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Repeats the wrapper and once-only injection steps, but without the same-activity check.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((MyRoadsFragment_GeneratedInjector) (generatedComponent())).injectMyRoadsFragment(((MyRoadsFragment) (UnsafeCasts.unsafeCast(this))));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_my_roads, container, false);
        // missingId always holds the id about to be checked, so the first failed lookup is the one
        // reported; e.g. if backBtn is found but roadsTitle is not, the exception names
        // roadsTitle.
        int missingId = R.id.backBtn;
        ImageView backButton = (ImageView) d_2.h(view, R.id.backBtn);
        if (backButton != null) {
            missingId = R.id.roadsTitle;
            MaterialTextView textView = (MaterialTextView) d_2.h(view, R.id.roadsTitle);
            if (textView != null) {
                missingId = R.id.recyclerView;
                RecyclerView roadsList = (RecyclerView) d_2.h(view, R.id.recyclerView);
                if (roadsList != null) {
                    missingId = R.id.topLayout;
                    RelativeLayout relativeLayout = (RelativeLayout) d_2.h(view, R.id.topLayout);
                    if (relativeLayout != null) {
                        // Assumes the layout's root is a ConstraintLayout; any other root type
                        // throws ClassCastException.
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        FragmentMyRoadsBinding binding = new FragmentMyRoadsBinding();
                        binding.root = rootLayout;
                        binding.backButton = backButton;
                        binding.textView = textView;
                        binding.roadsList = roadsList;
                        binding.relativeLayout = relativeLayout;
                        this.binding = binding;
                        // requireContext throws IllegalStateException when there is no context,
                        // which stops D before the list is configured.
                        requireContext();
                        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
                        FragmentMyRoadsBinding binding1 = this.binding;
                        ((RecyclerView) binding1.roadsList).setLayoutManager(layoutManager);
                        FragmentMyRoadsBinding binding3 = this.binding;
                        ((RecyclerView) binding3.roadsList).setHasFixedSize(true);
                        Context context = requireContext();
                        ItemClickDispatcher listener = new ItemClickDispatcher(3, this);
                        this.adapter = new RouteListAdapter(context, listener, 0);
                        FragmentMyRoadsBinding binding4 = this.binding;
                        ((RecyclerView) binding4.roadsList).setAdapter(this.adapter);
                        FragmentMyRoadsBinding binding5 = this.binding;
                        ((ImageView) binding5.backButton).setOnClickListener(new l_2(8, this));
                        // The scope comes from the view lifecycle owner, which is cancelled when
                        // this view is destroyed rather than when the fragment is.
                        CursorQuery.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null, LoadRoadsCoroutineKt.loadRoadsTask(this), 3);
                        FragmentMyRoadsBinding binding6 = this.binding;
                        ConstraintLayout root = (ConstraintLayout) binding6.root;
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the four lookups came back null; getResourceName turns the
        // remembered id into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The clone carries a Hilt wrapper, so views inflated through it see the fragment's
        // component.
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: once the manager exists the lock is skipped, and the inner check keeps
        // two threads from each creating a manager.
        if (componentManagerInstance == null) {
            synchronized (lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Both values are taken from the unwrapped host context, and only on the first call.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix enabled, null is returned instead of a wrapper around a
        // missing context.
        if ((super.getContext() == null) && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // onAttach casts this result to MyRoadsFragment_GeneratedInjector to perform injection.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the stock factory so Hilt-bound view models are built through Hilt, while other
        // view models still fall back to the stock factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
