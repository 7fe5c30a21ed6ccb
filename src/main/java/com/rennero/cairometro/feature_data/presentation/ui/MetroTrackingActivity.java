/*
 * Runs the live metro tracking screen. onCreate binds the layout into a TrackingBinding and starts
 * fused location updates if fine or coarse location permission is already granted. It then
 * launches the TrackingUpdater and PathTrackObserver coroutines in the lifecycle scope and asks
 * for permissions through a lazily built PermissionRequester. The location callback and both
 * coroutines are constructed with the activity itself, and the public accessors expose its shared
 * state: lastLocation, mapState, pendingItems and the binding's container. The TrackViewModel is
 * built on the first getViewModel call, and onDestroy cancels the updater job and removes the
 * location callback.
 */
package com.rennero.cairometro.feature_data.presentation.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import com.rennero.cairometro.R;
import androidx.core.content.PermissionChecker;

import checks.Preconditions2;

import app.metro.ui.HiltBaseActivity;
import app.metro.ui.LocationUpdateCallback;
import app.metro.ui.PathTrackObserver;
import app.metro.ui.TrackingUpdater;

import api.ApiRegistry;
import api.LocationOptions;

import app.mvi.processor.TrackViewModel;

import reflect.KClassHelper;

import cursor.CursorQuery;

import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;

import kotlinx.coroutines.Job;
import app.metro.MetroTrack;

import components.PermissionRequester;
import providers.ActivityProvider;

import com.bumptech.glide.d_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import dagger.hilt.android.AndroidEntryPoint;

import location.FusedLocationClient;

import locationrequest.LocationApiInit;
import locationrequest.LocationRequestBuilder;

import widgets.ToolbarBinding;

import java.util.ArrayList;

import layouts.TrackingBinding;

import app.di.StoreHolderAction;

import common.PermissionResultCallback;

import app.metro.PathTrack;

@AndroidEntryPoint
public final class MetroTrackingActivity extends HiltBaseActivity implements components.ComponentHost {
    public static final int $stable;
    /**
     * Set in onCreate only once every required view is found; getDynamicContainer and postDistance
     * dereference it directly, so calling them earlier throws NullPointerException.
     */
    public TrackingBinding binding;
    /**
     * Job of the TrackingUpdater coroutine, kept so onDestroy can cancel it; it stays null if
     * onCreate throws before launching.
     */
    public Job updateJob;
    public Location previousLocation;
    public PathTrack mapState;
    /**
     * Latest fix, read through getCurrentLocation and written through setCurrentLocation; it is
     * null until something sets it.
     */
    public Location lastLocation;
    /**
     * Created in onCreate together with the client below; onDestroy removes updates only when both
     * are non-null.
     */
    public LocationUpdateCallback locationCallback;
    public FusedLocationClient fusedLocationClient;
    public final ViewModelLazy viewModelLazy;
    public final String placeholder;
    /**
     * Ordered station list; getLine looks only at its first element.
     */
    public final ArrayList<MetroTrack> pendingItems;
    public final PermissionResultCallback permissionCallback;

    static {
        $stable = 0;
    }

    @Override
    public final viewmodel.Extras creationExtras() {
        return new viewmodel.Extras(getDefaultViewModelCreationExtras());
    }

    /**
     * The PermissionRequester is built on the first getValue call, which happens at the end of
     * onCreate.
     */
    public final kotlin.Lazy<PermissionRequester> permissionRequester = kotlin.LazyKt.lazy(PermissionRequester::new);

    // The Kotlin files (LocationTaskHandler, TrackingUpdater, PathTrackObserver) read these names.
    public final Location getCurrentLocation() { return lastLocation; }
    public final void setCurrentLocation(Location location) { lastLocation = location; }
    public final PathTrack getTrackedPath() { return mapState; }
    public final ArrayList<MetroTrack> getStations() { return pendingItems; }
    public final LinearLayout getDynamicContainer() { return binding.container; }
    /**
     * getIdentifier returns 0 for an unknown colour name, so a name with no matching colour
     * resource falls back to R.color.green rather than an invalid id.
     */
    public final int getColorResourceByName(String name) {
        int id = getResources().getIdentifier(name, "color", getPackageName());
        return id != 0 ? id : com.rennero.cairometro.R.color.green;
    }
    // Colours of colors_ui.xml: line 1 blue, line 2 red, the rest green.
    public final String getLine() {
        int lineId = pendingItems.isEmpty() ? 3 : pendingItems.get(0).lineId;
        return lineId == 1 ? "blue" : lineId == 2 ? "red" : "green";
    }
    public final void postDistance(float distance) { binding.progressIndicator.setVisibility(View.GONE); }

    /**
     * The first call builds the TrackViewModel through the lazy's producers; later calls return
     * the same instance.
     */
    public final TrackViewModel getViewModel() {
        return (TrackViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and cast to LinearLayout. i tracks the id being checked, so the
        // final NullPointerException names the first missing view, for example progressBar when
        // every text view exists but it does not.
        View view = getLayoutInflater().inflate(R.layout.activity_metro_tracking, null, false);
        LinearLayout layout = (LinearLayout) view;
        int i = R.id.distanceCard;
        MaterialCardView cardView = (MaterialCardView) d_2.h(view, R.id.distanceCard);
        if (cardView != null) {
            i = R.id.distanceText;
            MaterialTextView firstLabel = (MaterialTextView) d_2.h(view, R.id.distanceText);
            if (firstLabel != null) {
                i = R.id.nearestStationText;
                MaterialTextView secondLabel = (MaterialTextView) d_2.h(view, R.id.nearestStationText);
                if (secondLabel != null) {
                    i = R.id.nextStationText;
                    MaterialTextView thirdLabel = (MaterialTextView) d_2.h(view, R.id.nextStationText);
                    if (thirdLabel != null) {
                        i = R.id.progressBar;
                        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) d_2.h(view, R.id.progressBar);
                        if (progressIndicator != null) {
                            i = R.id.remainingTimeText;
                            MaterialTextView fourthLabel = (MaterialTextView) d_2.h(view, R.id.remainingTimeText);
                            if (fourthLabel != null) {
                                i = R.id.stationText;
                                MaterialTextView fifthLabel = (MaterialTextView) d_2.h(view, R.id.stationText);
                                if (fifthLabel != null) {
                                    i = R.id.toolbar;
                                    View toolbarView = d_2.h(view, R.id.toolbar);
                                    if (toolbarView != null) {
                                        MaterialToolbar toolbar = (MaterialToolbar) toolbarView;
                                        ToolbarBinding toolbarBinding = new ToolbarBinding(toolbar, 14, toolbar);
                                        // root and container point at the same LinearLayout, so
                                        // getDynamicContainer hands out the whole screen root.
                                        TrackingBinding trackingBinding = new TrackingBinding();
                                        trackingBinding.root = layout;
                                        trackingBinding.container = layout;
                                        trackingBinding.cardView = cardView;
                                        trackingBinding.firstLabel = firstLabel;
                                        trackingBinding.secondLabel = secondLabel;
                                        trackingBinding.thirdLabel = thirdLabel;
                                        trackingBinding.progressIndicator = progressIndicator;
                                        trackingBinding.fourthLabel = fourthLabel;
                                        trackingBinding.fifthLabel = fifthLabel;
                                        trackingBinding.toolbarBinding = toolbarBinding;
                                        this.binding = trackingBinding;
                                        setContentView(layout);
                                        int locationApiValue = LocationApiInit.value;
                                        this.fusedLocationClient = new FusedLocationClient(this, this, FusedLocationClient.LOCATION_API, LocationOptions.NO_OPTIONS, ApiRegistry.DEFAULT_SETTINGS);
                                        // The request does not wait for an accurate first fix and
                                        // delivers at most one update per 1000 ms. It also fires
                                        // only after at least 8 metres of movement, so movement
                                        // under 8 m produces no callback.
                                        LocationRequestBuilder requestBuilder = new LocationRequestBuilder(100, 1000L);
                                        requestBuilder.waitForAccurateLocation = false;
                                        requestBuilder.setMinUpdateIntervalMillis(1000L);
                                        requestBuilder.setMinUpdateDistanceMeters(8L);
                                        LocationRequest locationRequestBuild = requestBuilder.build();
                                        this.locationCallback = new LocationUpdateCallback(0, this);
                                        // PermissionChecker returns 0 (PERMISSION_GRANTED) on a
                                        // grant; either fine or coarse permission suffices, and
                                        // with neither, no updates are requested here.
                                        if (PermissionChecker.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 || PermissionChecker.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                                            FusedLocationClient locationClient = this.fusedLocationClient;
                                            if (locationClient == null) {
                                                Preconditions2.throwUninitializedPropertyAccessException("fusedLocationClient");
                                                throw null;
                                            }
                                            LocationUpdateCallback updateCallback = this.locationCallback;
                                            if (updateCallback == null) {
                                                Preconditions2.throwUninitializedPropertyAccessException("locationCallback");
                                                throw null;
                                            }
                                            // Passing the main looper makes the callback run on
                                            // the UI thread.
                                            locationClient.requestLocationUpdates(locationRequestBuild, updateCallback, Looper.getMainLooper());
                                        }
                                        // The updater's Job is kept for onDestroy, while the
                                        // PathTrackObserver job is not stored and ends with the
                                        // lifecycle scope, which is cancelled when the activity is
                                        // destroyed.
                                        this.updateJob = CursorQuery.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new TrackingUpdater(this, null), 3);
                                        CursorQuery.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new PathTrackObserver(this, null), 3);
                                        ((PermissionRequester) this.permissionRequester.getValue()).request(this, this.permissionCallback);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The guards cover an onCreate that threw early; removal is attempted whenever the client and
     * callback exist, even if no updates were ever requested.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        Job job = this.updateJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        if (this.fusedLocationClient != null && this.locationCallback != null) {
            this.fusedLocationClient.removeLocationUpdates(this.locationCallback);
        }
    }

    /**
     * ViewModelLazy takes its store producer, factory producer and creation-extras producer in
     * that order; nothing is built until getViewModel is first called.
     */
    public MetroTrackingActivity() {
        ActivityProvider factoryProducer = new ActivityProvider(this, 8);
        this.viewModelLazy = new ViewModelLazy(KClassHelper.kotlinClass(TrackViewModel.class), new ActivityProvider(this, 9), factoryProducer, new StoreHolderAction(this, 2));
        this.placeholder = "";
        this.pendingItems = new ArrayList<>();
        // Built with the activity here and handed to the PermissionRequester in onCreate.
        this.permissionCallback = new PermissionResultCallback(this);
    }
}
