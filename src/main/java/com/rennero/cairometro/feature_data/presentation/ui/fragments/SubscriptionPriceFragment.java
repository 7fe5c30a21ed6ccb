/*
 * Shows subscription plans in a RecyclerView and handles Hilt injection for the fragment by hand.
 * On the first attach it builds a context wrapper for the fragment component and injects members
 * through the generated injector. The host context must implement OnSubscribeHappenListener. D
 * inflates the layout, checks each required view, builds the binding, and wires the back button
 * and the plan adapter. render reacts to SubscriptionState values: fetched plans go to the
 * adapter, and a purchase hides the host activity's ad view.
 */
package com.rennero.cairometro.feature_data.presentation.ui.fragments;

import com.rennero.cairometro.R;
import app.args.SubscriptionArgs;

import app.binding.MergedBinding;

import app.state.SubscriptionError;
import app.state.SubscriptionLoading;
import app.state.SubscriptionPurchased;
import app.state.SubscriptionsFetched;
import app.state.SubscriptionsRestored;
import app.state.SubscriptionState;
import app.state.UserSubscriptionStatus;

import app.metro.ui.ItemClickDispatcher;

import app.session.BaseFragment;

import app.reflect.ClassReferences;

import app.contract.OnSubscribeHappenListener;
import navigation.NavArgs;

import errors.UnexpectedResourceException;

import billing.SubscriptionViewModel;

import app.adapter.RouteListAdapter;

import app.core.AdManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.l_2;
import com.rennero.cairometro.MainActivity;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@AndroidEntryPoint
public final class SubscriptionPriceFragment extends BaseFragment implements GeneratedComponentManagerHolder {

	/**
	 * Set in D and null until the view is created.
	 */
	public MergedBinding binding;
	/**
	 * Taken from the host in onAttach(Context) and cleared in onDestroyView.
	 */
	public OnSubscribeHappenListener listener;
	/**
	 * Created in D; render's SubscriptionsFetched branch relies on it.
	 */
	public RouteListAdapter adapter;
	public static final int DEFAULT_INDEX = 0;
	/**
	 * Created once by initializeComponentContext and then reused; getContext returns it.
	 */
	public ContextWrapper componentContext;
	/**
	 * Read once, together with the wrapper. When true, getContext returns the wrapper even when
	 * the base context is null.
	 */
	public boolean disableGetContextFix;
	/**
	 * volatile so the double-checked locking in componentManager publishes a fully built manager
	 * to other threads.
	 */
	public volatile FragmentComponentManager fragmentComponentManager;
	public final Object componentManagerLock = new Object();
	/**
	 * Shared by both onAttach overloads, so injection runs at most once per instance.
	 */
	public boolean injected = false;

	public SubscriptionPriceFragment() {
		super(ClassReferences.forClass(SubscriptionViewModel.class));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = componentContext;
		// A repeat attach is allowed only to the same activity; a different one throws
		// IllegalStateException.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		// The context wrapper is set up before the one-time injection.
		initializeComponentContext();
		if (!injected) {
			injected = true;
			((SubscriptionPriceFragment_GeneratedInjector) generatedComponent())
					.injectSubscriptionPriceFragment((SubscriptionPriceFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		initializeComponentContext();
		if (!injected) {
			injected = true;
			((SubscriptionPriceFragment_GeneratedInjector) generatedComponent())
					.injectSubscriptionPriceFragment((SubscriptionPriceFragment) UnsafeCasts.unsafeCast(this));
		}
		// A host that does not implement the listener throws RuntimeException, so it cannot attach
		// this fragment.
		if (context instanceof OnSubscribeHappenListener) {
			this.listener = (OnSubscribeHappenListener) context;
		} else {
			throw new RuntimeException(context + " must implement OnSubscribeHappenListener");
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// render checks listener for null, so after this a purchase state no longer reaches the
		// host's ad view.
		listener = null;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public NavArgs createPanel() {
		return SubscriptionArgs.INSTANCE;
	}

	@Override
	public FragmentComponentManager componentManager() {
		// The first check skips the lock once the manager exists. The second check, inside the
		// lock, makes sure two racing threads create only one manager.
		if (fragmentComponentManager == null) {
			synchronized (componentManagerLock) {
				if (fragmentComponentManager == null) {
					fragmentComponentManager = new FragmentComponentManager(this);
				}
			}
		}
		return fragmentComponentManager;
	}

	public void initializeComponentContext() {
		if (componentContext == null) {
			// Wraps the fragment's base context together with this fragment; it is created only
			// once because of the null check.
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory with Hilt's fragment factory, so view models obtained here can
		// be injected.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		ContextWrapper wrapper;
		// Returns null when the fragment has no base context and the fix is not disabled.
		// Otherwise it returns the wrapper, creating it if needed.
		if (super.getContext() == null && !disableGetContextFix) {
			wrapper = null;
		} else {
			initializeComponentContext();
			wrapper = componentContext;
		}
		return wrapper;
	}

	@Override
	public void render(Object o) {
		SubscriptionState state = (SubscriptionState) o;
		if (state instanceof SubscriptionLoading) {
		} else if (state instanceof SubscriptionError) {
		} else if (state instanceof SubscriptionPurchased) {
			// Sets a static flag on AdManager whenever a purchase state arrives, even when no
			// listener is attached.
			AdManager.adLoadInProgress = true;

			if (listener != null) {
				// The listener is cast to MainActivity to reach its ad view, so any other listener
				// type throws ClassCastException here. The ad view is then hidden and a() is
				// called on it.
				MainActivity activity = (MainActivity) listener;
				((AdView) activity.binding.adView).setVisibility(View.GONE);
				((AdView) activity.binding.adView).a();
			}
		} else if (state instanceof SubscriptionsFetched) {
			SubscriptionsFetched subscriptionsFetched = (SubscriptionsFetched) state;

			// Replaces the adapter's list with the fetched subscriptions.
			adapter.updateList(subscriptionsFetched.subscriptions);
		} else if (state instanceof SubscriptionsRestored) {

		} else if (state instanceof UserSubscriptionStatus) {

		} else {
			// Reached by any SubscriptionState subtype not named above.
			throw new UnexpectedResourceException(19, null);
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater with a component-aware context, so views it inflates see that
		// wrapper as their context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Nullable
	@Override
	public View D(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
		View view = inflater.inflate(R.layout.fragment_subscription, container, false);
		// missingId follows each lookup in turn, so the exception at the end names the first view
		// that is absent.
		int missingId = R.id.backBtn;
		ImageView backButton = (ImageView) com.bumptech.glide.d_2.h(view, R.id.backBtn);
		if (backButton != null) {
			missingId = R.id.cardRemoveAds;
			MaterialCardView card = (MaterialCardView) com.bumptech.glide.d_2.h(view, R.id.cardRemoveAds);
			if (card != null) {
				missingId = R.id.recyclerPlans;
				RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.h(view, R.id.recyclerPlans);
				if (recyclerView != null) {
					missingId = R.id.screenTitle;
					TextView firstText = (TextView) com.bumptech.glide.d_2.h(view, R.id.screenTitle);
					if (firstText != null) {
						missingId = R.id.topLayout;
						RelativeLayout headerLayout = (RelativeLayout) com.bumptech.glide.d_2.h(view, R.id.topLayout);
						if (headerLayout != null) {
							missingId = R.id.upperText;
							TextView secondText = (TextView) com.bumptech.glide.d_2.h(view, R.id.upperText);
							if (secondText != null) {
								// The layout root must be a LinearLayout, or this cast throws
								// ClassCastException.
								LinearLayout rootLayout = (LinearLayout) view;
								// 19 is stored as the binding's variant and read back by the
								// switch below.
								binding = new MergedBinding(rootLayout, backButton, card, recyclerView, firstText, headerLayout, secondText, 19);

								backButton.setOnClickListener(new l_2(6, this));

								// Setup RecyclerView layout manager and adapter

								((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(requireContext()));
								((RecyclerView) binding.recyclerView).setHasFixedSize(true);

								// requireContext is safe here because D runs while the fragment is
								// attached.
								adapter = new RouteListAdapter(requireContext(), new ItemClickDispatcher(1, this), 2);

								((RecyclerView) binding.recyclerView).setAdapter(adapter);

								LinearLayout root;
								// Both branches return the binding's root as a LinearLayout, so
								// the variant does not change the result.
								switch (binding.variant) {
									case 19:
										root = (LinearLayout) binding.root;
										break;
									default:
										root = (LinearLayout) binding.root;
										break;
								}
								return root;
							}
						}
					}
				}
			}
		}
		// Reached only when one of the six lookups returned null.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}
}
