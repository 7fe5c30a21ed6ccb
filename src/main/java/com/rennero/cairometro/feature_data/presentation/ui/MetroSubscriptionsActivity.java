/*
 * Shows the metro subscriptions list as a Hilt-injected fragment. D inflates the layout, wires two
 * click listeners and a vertical RecyclerView backed by a TripAdapter, and render turns each
 * incoming MetroSubscriptionsState into rows for that adapter. Received subscriptions are grouped
 * by SubscriptionType in first-seen order. Each group is labelled from subscriptionLabelsEn or
 * subscriptionLabelsAr, chosen by the default locale, and submitted as ParentMetroSubscription
 * rows. One lazily built FragmentComponentManager and one ContextWrapper, created on first attach,
 * are shared by injection, getContext, onGetLayoutInflater and the view-model factory.
 */
package com.rennero.cairometro.feature_data.presentation.ui;

import app.mvi.processor.GetAllIntent;

import app.state.AllMetroSubscriptionsReceived;
import app.state.MetroSubscriptionsError;
import app.state.MetroSubscriptionsLoading;
import app.state.MetroSubscriptionsState;

import kotlin.collections.CollectionsKt;

import checks.Preconditions2;

import views.ActionClickListener;

import app.session.BaseFragment;

import app.mvi.processor.MetroSubscriptionViewModel;

import reflect.KClassHelper;

import navigation.NavArgs;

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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.rennero.cairometro.R;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.di.SubscriptionType;

import app.adapter.TripAdapter;

import base.BaseStationAdapter;

import bindings.ConfigStore;

import app.core.AdManager;

import app.metro.MetroSubscription;
import app.metro.ParentMetroSubscription;

import errors.UnexpectedResourceException;

@AndroidEntryPoint
public final class MetroSubscriptionsActivity extends BaseFragment implements GeneratedComponentManagerHolder {
    public static final int $stable;
    /**
     * Hilt wrapper around the base context, built once by initContextWrapper and returned by
     * getContext in place of the raw context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read at the same moment the wrapper is built; when false, getContext returns null whenever
     * the fragment has no base context.
     */
    public boolean fragmentGetContextFixDisabled;
    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Assigned in D; each read below goes through a check that throws the uninitialized-property
     * error if it is unset.
     */
    public ConfigStore binding;
    /**
     * Set in D and read by render, which throws the "adapter" uninitialized-property error if it
     * runs before D has set this.
     */
    public TripAdapter adapter;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so dependencies are injected only once even if both
     * overloads run.
     */
    public boolean injected = false;

    static {
        $stable = 0;
    }

    public MetroSubscriptionsActivity() {
        super(KClassHelper.kotlinClass(MetroSubscriptionViewModel.class));
    }

    /**
     * Attaches, then builds the wrapper if it is missing and injects once; unlike the Context
     * overload, it first checks that the host activity has not changed.
     */
    @Override
    public final void onAttach(Activity activity) {
        boolean z6 = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // z6 stays true on a first attach (no wrapper yet) or a re-attach to the same activity; it
        // turns false only when an earlier wrapper belongs to a different activity, which makes
        // the check fail with the message below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z6 = false;
        }
        Preconditions.checkState(z6, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MetroSubscriptionsActivity_GeneratedInjector) generatedComponent()).injectMetroSubscriptionsActivity((MetroSubscriptionsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Same wrapping and one-time injection as the Activity overload, but without the
     * different-activity check.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MetroSubscriptionsActivity_GeneratedInjector) generatedComponent()).injectMetroSubscriptionsActivity((MetroSubscriptionsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final void C(Bundle bundle) {
        super.C(bundle);
    }

    /**
     * Inflates without attaching to viewGroup and checks the four required views in order. It then
     * builds ConfigStore variant 7 with the root ConstraintLayout in two slots, configures the
     * list and returns the root. The variable i always holds the id being checked, so if backBtn
     * exists but headerImage does not, the final NullPointerException names headerImage's
     * resource.
     */
    @Override
    public final View D(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Preconditions2.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(R.layout.activity_metro_subscriptions, viewGroup, false);
        int i = R.id.backBtn;
        ImageView imageView = (ImageView) d_2.h(viewInflate, R.id.backBtn);
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
            i = R.id.headerImage;
            ImageView imageView2 = (ImageView) d_2.h(viewInflate, R.id.headerImage);
            if (imageView2 != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) d_2.h(viewInflate, R.id.recyclerView);
                if (recyclerView != null) {
                    i = R.id.stateLayout;
                    RelativeLayout relativeLayout = (RelativeLayout) d_2.h(viewInflate, R.id.stateLayout);
                    if (relativeLayout != null) {
                        this.binding = new ConfigStore(constraintLayout, imageView, constraintLayout, imageView2, recyclerView, relativeLayout, 7);
                        // Both ActionClickListener instances receive this fragment and differ only
                        // by the second argument, 0 for the back button and 1 for the header
                        // image.
                        imageView.setOnClickListener(new ActionClickListener(this, 0));
                        ConfigStore headerBinding = this.binding;
                        if (headerBinding == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ImageView) headerBinding.headerImage).setOnClickListener(new ActionClickListener(this, 1));
                        requireContext();
                        // Orientation 1 is RecyclerView.VERTICAL and false keeps normal order, so
                        // rows stack top to bottom.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
                        ConfigStore layoutBinding = this.binding;
                        if (layoutBinding == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) layoutBinding.recyclerView).setLayoutManager(linearLayoutManager);
                        ConfigStore fixedSizeBinding = this.binding;
                        if (fixedSizeBinding == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) fixedSizeBinding.recyclerView).setHasFixedSize(true);
                        // Stored in the field before being attached, so render submits lists to
                        // the same instance that is on screen.
                        TripAdapter subscriptionsAdapter = new TripAdapter(requireContext(), 1);
                        this.adapter = subscriptionsAdapter;
                        ConfigStore adapterBinding = this.binding;
                        if (adapterBinding == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) adapterBinding.recyclerView).setAdapter(subscriptionsAdapter);
                        ConfigStore rootBinding = this.binding;
                        if (rootBinding == null) {
                            Preconditions2.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        int variant = rootBinding.variant;
                        Object root = rootBinding.root;
                        ConstraintLayout constraintLayout2;
                        // Every binding variant keeps its root view in the same field
                        switch (variant) {
                            case 7:
                                constraintLayout2 = (ConstraintLayout) root;
                                break;
                            case 8:
                                constraintLayout2 = (ConstraintLayout) root;
                                break;
                            default:
                                constraintLayout2 = (ConstraintLayout) root;
                                break;
                        }
                        Preconditions2.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
                        return constraintLayout2;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void E() {
        this.f0 = true;
    }

    /**
     * Clones the inflater over a Hilt context wrapper, so views inflated for this fragment see the
     * fragment's component context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterH = super.onGetLayoutInflater(bundle);
        return layoutInflaterH.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterH, this));
    }

    /**
     * Returns the same GetAllIntent singleton as this screen's NavArgs value on every call.
     */
    @Override
    public final NavArgs createPanel() {
        return GetAllIntent.INSTANCE;
    }

    /**
     * The unsynchronised null test keeps the common path lock-free, and the second test inside
     * componentLock stops two threads from each building a manager.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Builds the wrapper only on the first call, so later attaches reuse the wrapper that
     * onAttach(Activity) compares against.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wraps the default factory through Hilt so view models requested by this fragment can be
     * built with injected dependencies.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void render(Object rawState) {
        // The cast runs before the null check, so an argument of another type fails with
        // ClassCastException.
        MetroSubscriptionsState metroSubscriptionsState = (MetroSubscriptionsState) rawState;
        Preconditions2.checkNotNullParameter(metroSubscriptionsState, "state");
        // Only the language code is compared, so any English region such as en-US or en-GB picks
        // English labels, and every other language picks subscriptionLabelsAr.
        boolean isEnglish = Preconditions2.areEqual(Locale.getDefault().getLanguage(), "en");
        if (metroSubscriptionsState instanceof AllMetroSubscriptionsReceived) {
            Iterable iterable = (Iterable) ((AllMetroSubscriptionsReceived) metroSubscriptionsState).subscriptions;
            // LinkedHashMap keeps groups in first-appearance order: types [B, A, B] give B=[s1,
            // s3] then A=[s2], and items keep their input order inside each group.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Object obj : iterable) {
                SubscriptionType subscriptionType = ((MetroSubscription) obj).subscriptionType;
                Object arrayList = linkedHashMap.get(subscriptionType);
                if (arrayList == null) {
                    arrayList = new ArrayList();
                    linkedHashMap.put(subscriptionType, arrayList);
                }
                ((List) arrayList).add(obj);
            }
            // Presized to the group count, since exactly one ParentMetroSubscription is built per
            // group.
            ArrayList arrayList2 = new ArrayList(linkedHashMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                SubscriptionType subscriptionType2 = (SubscriptionType) entry.getKey();
                List list = (List) entry.getValue();
                // A group list is created only when an item is added, so first never sees an empty
                // list, and its type equals the map key.
                MetroSubscription firstSubscription = (MetroSubscription) CollectionsKt.first(list);
                // Labels are indexed by the type's value minus one, so value 1 takes the first
                // label and value 3 the third.
                arrayList2.add(isEnglish ? new ParentMetroSubscription((String) AdManager.subscriptionLabelsEn.get(firstSubscription.subscriptionType.value - 1), list) : new ParentMetroSubscription((String) AdManager.subscriptionLabelsAr.get(firstSubscription.subscriptionType.value - 1), list));
            }
            BaseStationAdapter listAdapter = this.adapter;
            if (listAdapter != null) {
                listAdapter.submitList(arrayList2);
                return;
            } else {
                Preconditions2.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        // Error and Loading states leave the list and views unchanged; any other state subtype
        // throws UnexpectedResourceException.
        if (!(metroSubscriptionsState instanceof MetroSubscriptionsError) && !Preconditions2.areEqual(metroSubscriptionsState, MetroSubscriptionsLoading.INSTANCE)) {
            throw new UnexpectedResourceException(19, (Object) null);
        }
    }

    /**
     * Returns null when the fragment has no base context and the fix flag is false; otherwise it
     * ensures the wrapper exists and returns it rather than the raw base context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
