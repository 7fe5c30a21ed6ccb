/*
 * Shows the routes between two stations whose IDs and names arrive as fragment arguments, and runs
 * Hilt member injection for itself. onCreate copies the four arguments into fields. D inflates
 * guide_me, resolves every required view, builds the binding, attaches four click listeners and
 * the route adapter, and sets the starting visibility; createPanel then picks the first request
 * from those fields. render turns each PathsState into visibility changes, adapter content or a
 * stored station list. The static AdManager.selectedStation list is shared state: render writes it
 * on StationReceived, and both D and createPanel read it to skip station loading.
 */
package com.rennero.cairometro.feature_data.presentation.ui;

import app.mvi.processor.LoadPathsIntent;
import app.mvi.processor.LoadStationsIntent;

import reflect.KClassFactory;

import app.metro.ui.GuideMeActivityArgs;

import app.adapter.RouteListAdapter;
import app.core.AdManager;
import app.metro.ui.GuideMeClickListener;
import app.mvi.processor.PremiumViewModel;
import app.session.BaseFragment;
import app.state.PathsError;
import app.state.PathsLoading;
import app.state.PathsReceived;
import app.state.PathsState;
import app.state.StationReceived;

import checks.Preconditions2;

import navigation.NavArgs;

import errors.UnexpectedResourceException;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.Dm;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.rennero.cairometro.R;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;

@AndroidEntryPoint
public final class GuideMeActivity extends BaseFragment implements GeneratedComponentManagerHolder {
    public GuideMeActivity() {
        // The base class gets the view-model type as a class reference built by KClassFactory, not
        // as an instance.
        super(KClassFactory.create(PremiumViewModel.class));
    }

    public static final int INITIAL_INDEX = 0;
    /**
     * Hilt context wrapper, created at most once by initContextWrapper and returned by getContext;
     * onAttach(Activity) compares its activity with the newly attached one.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    /**
     * Assigned only in D; render dereferences it without a null check, so render needs D to have
     * run first.
     */
    public Dm binding;
    /**
     * Created in D and filled in render when a PathsReceived state arrives.
     */
    public RouteListAdapter adapter;

    /**
     * Guards the one-time creation of fragmentComponentManager.
     */
    public final Object lock = new Object();
    /**
     * Both onAttach overloads can run for one attach, so this flag keeps member injection to a
     * single call.
     */
    public boolean injected = false;
    /**
     * Read together with the wrapper in initContextWrapper; it decides whether getContext may
     * return null once the fragment has no context.
     */
    public boolean isGetContextFixDisabled;

    /**
     * -1 means not supplied; createPanel asks for paths only when both IDs differ from -1.
     */
    public int fromStationId = -1;
    public int toStationId = -1;
    /**
     * The names stay empty until onCreate copies the arguments, so D shows " - " if it runs before
     * onCreate.
     */
    public String fromStationName = "";
    public String toStationName = "";

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on a first attach, when no wrapper exists yet, and on a re-attach to
        // the same activity; it fails only if the stored wrapper belongs to a different activity.
        boolean z = true;
        final ContextWrapper contextWrapper = this.componentContext;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(
                z,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is created only if it is missing, so a later attach is checked against the
        // activity from the first attach.
        initContextWrapper();
        // Flag first, then injection: a second attach, or the other onAttach overload, skips
        // injection.
        if (!this.injected) {
            this.injected = true;
            ((GuideMeActivity_GeneratedInjector) generatedComponent())
                    .injectGuideMeActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same as the Activity overload but without the same-activity check.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((GuideMeActivity_GeneratedInjector) generatedComponent())
                    .injectGuideMeActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are parsed again for each of the four values. With no arguments bundle the
        // value is null and the following check fails.
        Bundle arguments = getArguments();
        Integer fromId = arguments != null
                ? GuideMeActivityArgs.fromBundle(arguments).fromStationId
                : null;
        Preconditions2.checkNotNull(fromId);
        // The Integer is unboxed into the int field only after the null check.
        this.fromStationId = fromId;
        Bundle arguments2 = getArguments();
        Integer toId = arguments2 != null
                ? GuideMeActivityArgs.fromBundle(arguments2).toStationId
                : null;
        Preconditions2.checkNotNull(toId);
        this.toStationId = toId;
        Bundle arguments3 = getArguments();
        String fromName = arguments3 != null
                ? GuideMeActivityArgs.fromBundle(arguments3).fromStationName
                : null;
        Preconditions2.checkNotNull(fromName);
        this.fromStationName = fromName;
        Bundle arguments4 = getArguments();
        String toName = arguments4 != null
                ? GuideMeActivityArgs.fromBundle(arguments4).toStationName
                : null;
        Preconditions2.checkNotNull(toName);
        this.toStationName = toName;
        // For IDs 3 and 7 this logs "onCreate 3 , 7".
        Log.i("ereurewuyerw", "onCreate " + this.fromStationId + " , " + this.toStationId);
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated with attachToRoot false, so it is returned as a detached view
        // tree and not added to the container here.
        Preconditions2.checkNotNullParameter(inflater, "inflater");
        View viewInflate = inflater.inflate(
                R.layout.guide_me, container, false);
        // Before each lookup, i is set to the ID being resolved. If d_2.h returns null for it, the
        // nested ifs fall through and the exception at the end names that ID.
        int i = R.id.backBtn;
        ImageView imageView = (ImageView) d_2.h(viewInflate,
                R.id.backBtn);
        if (imageView != null) {
            i = R.id.empty_text;
            TextView textView = (TextView) d_2.h(viewInflate,
                    R.id.empty_text);
            if (textView != null) {
                i = R.id.error_layout;
                LinearLayout linearLayout = (LinearLayout) d_2.h(viewInflate,
                        R.id.error_layout);
                if (linearLayout != null) {
                    i = R.id.retryButton;
                    MaterialButton materialButton = (MaterialButton) d_2.h(viewInflate,
                            R.id.retryButton);
                    if (materialButton != null) {
                        i = R.id.search_event;
                        TextView textView2 = (TextView) d_2.h(viewInflate,
                                R.id.search_event);
                        if (textView2 != null) {
                            i = R.id.search_trigger_layout;
                            RelativeLayout relativeLayout = (RelativeLayout) d_2.h(viewInflate,
                                    R.id.search_trigger_layout);
                            if (relativeLayout != null) {
                                i = R.id.searching_description;
                                TextView textView3 = (TextView) d_2.h(viewInflate,
                                        R.id.searching_description);
                                if (textView3 != null) {
                                    i = R.id.searching_layout;
                                    LinearLayout linearLayout2 = (LinearLayout) d_2.h(viewInflate,
                                            R.id.searching_layout);
                                    if (linearLayout2 != null) {
                                        i = R.id.searching_progress;
                                        ImageView imageView2 = (ImageView) d_2.h(viewInflate,
                                                R.id.searching_progress);
                                        if (imageView2 != null) {
                                            i = R.id.suggestion_layout;
                                            LinearLayout linearLayout3 = (LinearLayout) d_2.h(viewInflate,
                                                    R.id.suggestion_layout);
                                            if (linearLayout3 != null) {
                                                i = R.id.suggestionList;
                                                RecyclerView recyclerView = (RecyclerView) d_2.h(viewInflate,
                                                        R.id.suggestionList);
                                                if (recyclerView != null) {
                                                    i = R.id.tryProgress;
                                                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) d_2.h(viewInflate,
                                                            R.id.tryProgress);
                                                    if (circularProgressIndicator != null) {
                                                        i = R.id.trying_again_layout;
                                                        RelativeLayout relativeLayout2 = (RelativeLayout) d_2.h(viewInflate,
                                                                R.id.trying_again_layout);
                                                        if (relativeLayout2 != null) {
                                                            i = R.id.tryingImage;
                                                            ImageView imageView3 = (ImageView) d_2.h(viewInflate,
                                                                    R.id.tryingImage);
                                                            if (imageView3 != null) {
                                                                i = R.id.tryingText;
                                                                TextView textView4 = (TextView) d_2.h(viewInflate,
                                                                        R.id.tryingText);
                                                                if (textView4 != null) {
                                                                    i = R.id.try_number;
                                                                    RelativeLayout relativeLayout3 = (RelativeLayout) d_2.h(viewInflate,
                                                                            R.id.try_number);
                                                                    if (relativeLayout3 != null) {
                                                                        // Reached only when all sixteen views are non-null.
                                                                        // The inflated root is cast to LinearLayout, so any
                                                                        // other root type throws ClassCastException.
                                                                        Dm guideMeBinding = new Dm((LinearLayout) viewInflate,
                                                                                imageView, textView, linearLayout, materialButton, textView2,
                                                                                relativeLayout, textView3, linearLayout2, imageView2, linearLayout3,
                                                                                recyclerView, circularProgressIndicator, relativeLayout2, imageView3,
                                                                                textView4, relativeLayout3);
                                                                        this.binding = guideMeBinding;
                                                                        // Each GuideMeClickListener gets this fragment and
                                                                        // its own index. Index 0 goes on the image resolved
                                                                        // as backBtn; indices 1 to 3 go on views reached
                                                                        // through binding fields below.
                                                                        imageView.setOnClickListener(new GuideMeClickListener(this, 0));
                                                                        Dm guideMeBinding2 = this.binding;
                                                                        // binding was assigned just above, so this branch
                                                                        // does not run here. The throw null after
                                                                        // throwUninitialized ends the branch for the
                                                                        // compiler's flow analysis, and the same pattern
                                                                        // repeats below.
                                                                        if (guideMeBinding2 == null) {
                                                                            Preconditions2.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        ((MaterialButton) guideMeBinding2.e).setOnClickListener(new GuideMeClickListener(this, 1));
                                                                        // LinearLayoutManager defaults to a vertical list.
                                                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
                                                                        Dm guideMeBinding3 = this.binding;
                                                                        if (guideMeBinding3 == null) {
                                                                            Preconditions2.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        ((RecyclerView) guideMeBinding3.l).setLayoutManager(linearLayoutManager);
                                                                        // setHasFixedSize(true) lets RecyclerView skip
                                                                        // re-measuring itself when the adapter contents
                                                                        // change.
                                                                        Dm guideMeBinding4 = this.binding;
                                                                        if (guideMeBinding4 == null) {
                                                                            Preconditions2.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        ((RecyclerView) guideMeBinding4.l).setHasFixedSize(true);
                                                                        // Kept in a field so render can submit received
                                                                        // paths to the same adapter the list uses.
                                                                        RouteListAdapter routeListAdapter = new RouteListAdapter(
                                                                                requireContext());
                                                                        this.adapter = routeListAdapter;
                                                                        Dm guideMeBinding5 = this.binding;
                                                                        if (guideMeBinding5 == null) {
                                                                            Preconditions2.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        ((RecyclerView) guideMeBinding5.l).setAdapter(routeListAdapter);

                                                                        // For names "X" and "Y" the text becomes "X - Y".
                                                                        Dm guideMeBinding6 = this.binding;
                                                                        if (guideMeBinding6 == null) {
                                                                            Preconditions2.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        ((TextView) guideMeBinding6.p).setText(this.fromStationName + " - " + this.toStationName);
                                                                        // Starting state: the layout in field i is shown,
                                                                        // and the views in fields f and k are hidden until
                                                                        // render changes them.
                                                                        Dm guideMeBinding7 = this.binding;
                                                                        if (guideMeBinding7 == null) {
                                                                            Preconditions2.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        ((LinearLayout) guideMeBinding7.i).setVisibility(View.VISIBLE);
                                                                        Dm guideMeBinding8 = this.binding;
                                                                        if (guideMeBinding8 == null) {
                                                                            Preconditions2.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        ((TextView) guideMeBinding8.f)
                                                                                .setVisibility(View.GONE);
                                                                        Dm guideMeBinding9 = this.binding;
                                                                        if (guideMeBinding9 == null) {
                                                                            Preconditions2.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        ((LinearLayout) guideMeBinding9.k)
                                                                                .setVisibility(View.GONE);
                                                                        // A non-empty list means a StationReceived was
                                                                        // already rendered, possibly by an earlier instance,
                                                                        // because the field is static. Then the layouts in
                                                                        // fields d and i start hidden as well.
                                                                        ArrayList arrayList = AdManager.selectedStation;
                                                                        if (arrayList != null && !arrayList.isEmpty()) {
                                                                            Dm guideMeBinding10 = this.binding;
                                                                            if (guideMeBinding10 == null) {
                                                                                Preconditions2.throwUninitialized("binding");
                                                                                throw null;
                                                                            }
                                                                            ((LinearLayout) guideMeBinding10.d).setVisibility(View.GONE);
                                                                            Dm guideMeBinding11 = this.binding;
                                                                            if (guideMeBinding11 == null) {
                                                                                Preconditions2.throwUninitialized("binding");
                                                                                throw null;
                                                                            }
                                                                            ((LinearLayout) guideMeBinding11.i).setVisibility(View.GONE);
                                                                        }
                                                                        // Listeners 2 and 3 go on the two RelativeLayouts
                                                                        // reached through fields g and n.
                                                                        Dm guideMeBinding12 = this.binding;
                                                                        if (guideMeBinding12 == null) {
                                                                            Preconditions2.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        ((RelativeLayout) guideMeBinding12.g)
                                                                                .setOnClickListener(new GuideMeClickListener(this, 2));
                                                                        Dm guideMeBinding13 = this.binding;
                                                                        if (guideMeBinding13 == null) {
                                                                            Preconditions2.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        ((RelativeLayout) guideMeBinding13.n)
                                                                                .setOnClickListener(new GuideMeClickListener(this, 3));
                                                                        Dm guideMeBinding14 = this.binding;
                                                                        if (guideMeBinding14 == null) {
                                                                            Preconditions2.throwUninitialized("binding");
                                                                            throw null;
                                                                        }
                                                                        // The root is the same view that was inflated and
                                                                        // cast when the binding was built.
                                                                        LinearLayout linearLayout4 = (LinearLayout) guideMeBinding14.a;
                                                                        Preconditions2.checkNotNullExpressionValue(linearLayout4, "getRoot(...)");
                                                                        return linearLayout4;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. getResourceName turns the ID held in i into
        // its resource name for the message.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned around the Hilt context wrapper, so views it inflates get the
        // wrapper as their context. The inflater from super is left unchanged.
        final ContextWrapper contextWrapperCreateContextWrapper;
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        contextWrapperCreateContextWrapper = FragmentComponentManager.createContextWrapper(
                layoutInflaterOnGetLayoutInflater, this);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(contextWrapperCreateContextWrapper);
    }

    // A route query needs both stations; otherwise an empty query is used unless stations are already loaded.
    @Override
    public final NavArgs createPanel() {
        // Example: IDs 3 and 7 give LoadPathsIntent(3, 7). If either ID is -1, the result is null
        // when stations are already stored and LoadStationsIntent.INSTANCE when they are not.
        int fromId = this.fromStationId;
        if (fromId != -1) {
            int toId = this.toStationId;
            if (toId != -1) {
                return new LoadPathsIntent(fromId, toId);
            }
        }
        ArrayList arrayList = AdManager.selectedStation;
        return arrayList != null && !arrayList.isEmpty() ? null : LoadStationsIntent.INSTANCE;
    }

    @Override
    public final void render(Object o) {
        // The cast throws ClassCastException for any argument that is not a PathsState.
        PathsState state = (PathsState) o;
        Preconditions2.checkNotNullParameter(state, "state");
        // Loading is matched by equality with its singleton; the other states are matched by type.
        if (Preconditions2.areEqual(state, PathsLoading.INSTANCE)) {
            ((LinearLayout) this.binding.d).setVisibility(View.GONE);
            ((LinearLayout) this.binding.i).setVisibility(View.VISIBLE);
            return;
        }
        // On received paths only the layout in field k stays visible, the interstitial call is
        // made, and the paths are handed to the adapter.
        if (state instanceof PathsReceived) {
            ((LinearLayout) this.binding.d).setVisibility(View.GONE);
            ((LinearLayout) this.binding.i).setVisibility(View.GONE);
            ((LinearLayout) this.binding.k).setVisibility(View.VISIBLE);
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity.
            AdManager.showInterstitialAd(requireActivity());
            PathsReceived pathsReceived = (PathsReceived) state;
            RouteListAdapter routeListAdapter = this.adapter;
            // The adapter is null only if D has not run.
            if (routeListAdapter == null) {
                Preconditions2.throwUninitialized("adapter");
                throw null;
            }
            routeListAdapter.submitItems(pathsReceived.paths);
            return;
        }
        // On an error the layout in field d is shown, and the text view in field c gets the
        // no_connected_paths string.
        if (state instanceof PathsError) {
            ((LinearLayout) this.binding.i).setVisibility(View.GONE);
            ((LinearLayout) this.binding.d).setVisibility(View.VISIBLE);
            ((LinearLayout) this.binding.k).setVisibility(View.GONE);
            ((TextView) this.binding.c).setText(getString(R.string.no_connected_paths));
            return;
        }
        // Any state outside these four kinds ends in UnexpectedResourceException.
        if (!(state instanceof StationReceived)) {
            throw new UnexpectedResourceException(19, (Object) null);
        }
        ((LinearLayout) this.binding.d).setVisibility(View.GONE);
        ((LinearLayout) this.binding.i).setVisibility(View.GONE);
        int showCount2 = AdManager.adShowCount;
        // Stores the stations in the static list. After this, createPanel returns null and D
        // starts with the fields d and i layouts hidden, for this and later instances.
        AdManager.selectedStation = ((StationReceived) state).station;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the first unlocked read avoids the lock once the manager exists.
        // The second read, under the lock, stops two threads that both saw null from creating two
        // managers.
        if (this.fragmentComponentManager == null) {
            synchronized (this.lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    /**
     * Only the first call with a null wrapper does any work. The fix flag is read from the same
     * super context at that moment and is not updated later.
     */
    public final void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when super has no context and the fix is not disabled. When the fix is
        // disabled, the earlier wrapper is still returned after the super context is gone.
        if (super.getContext() == null && !this.isGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt fragment factory is built with super's default factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Both onAttach overloads cast this result to GuideMeActivity_GeneratedInjector to inject
        // the fragment.
        return componentManager().generatedComponent();
    }
}
