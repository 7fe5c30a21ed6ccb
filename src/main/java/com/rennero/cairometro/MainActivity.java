/*
 * Main screen of the app. onCreate inflates activity_main and builds MainActivityBinding only if
 * both ad_view and nav_host_fragment exist; otherwise it throws. It then counts sessions, asks for
 * notification permission, starts an in-app review request once more than three sessions have
 * passed, and checks for an app update. Incoming intents are handled next: shared text and geo
 * coordinates go to the lazily created ObservableViewModel. Finally it starts a NetworkMonitor
 * unless an ad load is in progress, and launches the token load in the lifecycle scope. onDestroy
 * stops the monitor that onCreate created.
 */
package com.rennero.cairometro;

import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringHelper;

import updatelog.UpdateLogger;

import geo.LatLng;

import playcore.PlayContext;

import callback.ServiceCallback;

import app.mvi.processor.ObservableViewModel;

import updates.AppUpdateManager;
import updates.AppUpdateManagerImpl;
import updates.UpdateComponentHolder;
import updates.UpdateCoordinator;
import updates.UpdateRunnable;

import updateservice.ManagerProvider;
import updateservice.UpdateService;

import updateerrors.AppUpdateException;

import updatecomponent.AppUpdateComponent;

import callbacks.ActivityCallbacks;

import text.NumberParser;
import text.TextOps;

import review.ReviewException;
import review.ReviewManager;

import reviewservice.ReviewRunnable;
import reviewservice.ReviewService;

import reviewerrors.ReviewErrorCodes;

import logging.PlayCoreLogger;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.d_2;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.dw;
import com.google.android.gms.internal.measurement.v2_2;

import dagger.hilt.android.AndroidEntryPoint;

import result.ResultLauncher;

import contract.MultiplePermissionsContract;

import network.NetworkMonitor;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.di.ActionInvoker;
import app.di.CallbackAdapter;
import app.di.ConsumerForwarder;
import app.di.GeneratedActivity;
import app.di.MultiActionCallback;
import app.di.StoreHolderAction;
import di.TokenLoadCoroutine;

import tasks.CompletionSink;
import tasks.Task;
import tasks.TaskExecutors;

import listener.ReviewFlowListener;

import app.core.AdManager;
import app.core.TokenStore;

import ui.MainActivityBinding;

import checks.Preconditions2;

import cursor.CursorQuery;

import reflect.Reflection;

import providers.ActivityProvider;

@AndroidEntryPoint
public final class MainActivity extends GeneratedActivity implements ActivityCallbacks {

    public static final int initialValue;

    /**
     * Nothing is created at construction time. ViewModelLazy builds the model on the first
     * getValue, which onCreate calls only while handling incoming intents.
     */
    public final ViewModelLazy viewModel;
    /**
     * This must be assigned before onCreate reaches the token load, or failUninitialized is
     * called.
     */
    public TokenStore tokenManager;

    public MainActivityBinding binding;
    public SharedPreferences preferences;




    public NetworkMonitor netWorkCheck;

    /**
     * Registered in the constructor, before the activity is created, with a multiple-permissions
     * contract. Results are delivered to CallbackAdapter.
     */
    public final ResultLauncher permissionLauncher;

    static {
        initialValue = 0;
    }

    public MainActivity() {
        super(0);
        ActivityProvider factoryProducer = new ActivityProvider(this, 4);
        // The arguments are the model class, then the store, factory and extras producers, in the
        // order ViewModelLazy expects.
        this.viewModel = new ViewModelLazy(Reflection.kotlinClassOf(ObservableViewModel.class), new ActivityProvider(this, 5), factoryProducer, new StoreHolderAction(this, 0));
        MultiplePermissionsContract permissionsContract = new MultiplePermissionsContract();
        this.permissionLauncher = registerLauncher(new CallbackAdapter(this), permissionsContract);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent, because it becomes the whole content view below.
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int id;
        id = R.id.ad_view;
        // id is updated before each lookup. If a lookup returns null, the exception at the end
        // names exactly the view that was missing.
        AdView adView = (AdView) d_2.h(rootView, id);
        if (adView != null) {
            id = R.id.nav_host_fragment;
            // The root is cast to ConstraintLayout and passed twice, once as the root and once as
            // the layout field.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) d_2.h(rootView, id);
            if (fragmentContainerView != null) {
                this.binding = new MainActivityBinding(constraintLayout, adView, constraintLayout, fragmentContainerView);
                setContentView(constraintLayout);

                preferences = getSharedPreferences("MyAppPref", Context.MODE_PRIVATE);
                // This is the same "MyAppPref" file as preferences. userSessionCount is kept apart
                // from sessionNumber, and both rise by 1 on every onCreate.
                SharedPreferences sessionPreferences = getSharedPreferences("MyAppPref", Context.MODE_PRIVATE);
                int userSessionCount = sessionPreferences.getInt("userSessionCount", 0);
                sessionPreferences.edit().putInt("userSessionCount", userSessionCount + 1).apply();

                // Request notification permission (Android 13+)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    String[] strArray = {"android.permission.POST_NOTIFICATIONS"};
                    // The request is made only on API 33 and above, and only when the permission
                    // is not already granted.
                    if (!AdManager.hasPermissions(this, strArray)) {

                        permissionLauncher.launch(strArray);

                    }
                }
                if (this.preferences != null) {
                    SharedPreferences sharedPreferences = this.preferences;
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    SharedPreferences sharedPreferences2 = this.preferences;
                    // apply updates the in-memory values at once, so the getInt below already sees
                    // the new count.
                    editor.putInt("sessionNumber", (sharedPreferences2.getInt("sessionNumber", 0) + 1));
                    editor.apply();
                    editor.apply();

                    boolean isRatingApp = preferences.getBoolean("isRatingApp", false);

                    int sessionNumber = preferences.getInt("sessionNumber", 0);

                    // Example: a stored value of 3 becomes 4, and 4 > 3 starts the review request.
                    // The first three creations never reach it. Once isRatingApp is true, the
                    // request stops for good.
                    if (!isRatingApp && sessionNumber > 3) {

                        Context context = this;
                        context = context.getApplicationContext();

                        // Uses the application context when it is non-null, and otherwise falls
                        // back to this activity.
                        ReviewManager reviewManager = new ReviewManager((context != null) ? context : this);
                        v2_2 reviewInfoStore = new v2_2(reviewManager);
                        ReviewManager manager = (ReviewManager) reviewInfoStore.D;
                        PlayCoreLogger logger = ReviewManager.logger;
                        logger.log("requestInAppReview (%s)", manager.packageName);
                        Task task;
                        // With no service, the task is completed as failed with a ReviewException
                        // carrying status -1. The description comes from ReviewErrorCodes.messages
                        // when key -1 is present; otherwise it is empty. An empty description
                        // gives the message "Review Error(-1): ".
                        if (manager.service == null) {
                            Object[] errArgs = new Object[0];
                            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                                Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version", errArgs));
                            }
                            String description;
                            Locale locale = Locale.getDefault();
                            Object[] formatArgs = new Object[2];
                            formatArgs[0] = -1;
                            HashMap map = ReviewErrorCodes.messages;
                            Integer key = -1;
                            if (!map.containsKey(key)) {
                                description = "";
                            } else {
                                description = StringHelper.concat((String) map.get(key), " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#", (String) ReviewErrorCodes.links.get(key), ")");
                            }
                            formatArgs[1] = description;
                            String msg = String.format(locale, "Review Error(%d): %s", formatArgs);
                            Status status = new Status(-1, msg, null);
                            ReviewException err = new ReviewException(status);
                            task = dw.r(err);
                        } else {
                            // The task source is added to the service's pending list, and its
                            // completion listener is attached under the same lock. This happens
                            // before connectRunnable is posted, so the request is tracked before
                            // any work starts.
                            CompletionSink taskSource = new CompletionSink();
                            ReviewService service = manager.service;
                            ReviewRunnable runnable = new ReviewRunnable(manager, taskSource, taskSource, 2);
                            synchronized (service.lock) {
                                service.pending.add(taskSource);
                                taskSource.task.addListener(new ServiceCallback(service, taskSource, 3));
                            }
                            synchronized (service.lock) {
                                // getAndIncrement returns the previous count. The debug line is
                                // therefore logged only when the count was already above zero
                                // before this request.
                                if (service.connections.getAndIncrement() > 0) {
                                    PlayCoreLogger serviceLogger = service.logger;
                                    Object[] logArgs = new Object[0];
                                    serviceLogger.getClass();
                                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                                        Log.d("PlayCore", PlayCoreLogger.format(serviceLogger.tag, "Already connected to the service.", logArgs));
                                    }
                                }
                            }
                            // connectRunnable wraps the request runnable and is posted to the
                            // service's handler. The caller only receives taskSource.task.
                            ReviewRunnable connectRunnable = new ReviewRunnable(service, taskSource, runnable, 0);
                            service.handler().post(connectRunnable);
                            task = taskSource.task;
                        }
                        Preconditions2.checkValue(task, "requestReviewFlow(...)");
                        // The result of the review request, success or failure, is handled by this
                        // listener, which holds reviewInfoStore and this activity.
                        ReviewFlowListener inAppReviewListener = new ReviewFlowListener(reviewInfoStore, 1, this);
                        task.addListener(inAppReviewListener);

                    }
                }


                // Runs on every onCreate, including when the activity is recreated.
                checkForAppUpdate();

                Intent intent = getIntent();
                String action = intent.getAction();
                Uri data = intent.getData();
                String type = intent.getType();
                // Only ACTION_SEND with type text/plain and non-null EXTRA_TEXT is forwarded. The
                // text goes to the view model's event channel.
                if (Preconditions2.valuesEqual("android.intent.action.SEND", action) && type != null && Preconditions2.valuesEqual("text/plain", type)) {
                    final String sharedText = intent.getStringExtra("android.intent.extra.TEXT");
                    if (sharedText != null) {
                        final ObservableViewModel vm = (ObservableViewModel) this.viewModel.getValue();
                        vm.getClass();
                        vm.mutableEvents.send(sharedText);
                    }
                }

                if ((Preconditions2.valuesEqual("android.intent.action.VIEW", action)) && data != null) {

                    // Links are parsed only when online. When offline, nothing is parsed and a
                    // toast joins the two strings with a space.
                    boolean isInternetConnected = AdManager.isInternetConnected();
                    if (isInternetConnected) {
                        String str;
                        LatLng latLng;
                        String scheme = data.getScheme();
                        if (scheme != null) {
                            // Each case re-checks the scheme with equals, so a different scheme
                            // that lands on the same case value falls through to break.
                            switch (scheme.hashCode()) {
                                case 102225:
                                    if (scheme.equals("geo")) {
                                        str = data.toString();
                                        Preconditions2.checkValue(str, "toString(...)");
                                        Log.d("LocationData geoUri ", str);
                                        // latLng becomes non-null only when the string starts with
                                        // "geo:", the extracted part splits into at least two
                                        // pieces, and the first two pieces both parse as doubles.
                                        // A single piece, or one that does not parse, leaves it
                                        // null, and the state is not touched.
                                        if (TextOps.startsWith(str, "geo:", false)) {
                                            final String substringBefore = TextOps.substringBefore(TextOps.substringAfter(str, "geo:"), "?");
                                            final List split = TextOps.split(substringBefore, new String[]{","});
                                            if (split.size() >= 2) {
                                                final Double parseDoubleOrNull = NumberParser.parseDoubleOrNull((String) split.get(0));
                                                final Double parseDoubleOrNull2 = NumberParser.parseDoubleOrNull((String) split.get(1));
                                                if (parseDoubleOrNull != null && parseDoubleOrNull2 != null) {
                                                    latLng = new LatLng(parseDoubleOrNull, parseDoubleOrNull2);
                                                } else {
                                                    latLng = null;
                                                }
                                            } else {
                                                latLng = null;
                                            }
                                        } else {
                                            latLng = null;
                                        }

                                        if (latLng != null) {
                                            ObservableViewModel vm22 = (ObservableViewModel) this.viewModel.getValue();
                                            double d = ((Number) latLng.latitude).doubleValue();
                                            double d2 = ((Number) latLng.longitude).doubleValue();
                                            vm22.getClass();
                                            // The coordinates are unboxed and put into a new
                                            // LatLng before being set as the view model's state.
                                            LatLng latLng2 = new LatLng(d, d2);
                                            vm22.mutableState.set(latLng2);
                                        }
                                        Log.d("LocationData geoUri ", String.valueOf(latLng));
                                    }
                                    break;
                                case 99617003:
                                    // An https link to maps.google.com is only logged. No state
                                    // changes.
                                    if (scheme.equals("https") && Preconditions2.valuesEqual("maps.google.com", data.getHost())) {
                                        String googleMapsUri = data.toString();
                                        Preconditions2.checkValue(googleMapsUri, "toString(...)");
                                        Log.d("LocationData map ", googleMapsUri);
                                    }
                                    break;
                            }

                        }
                    } else {
                        AdManager.showToast(getString(R.string.label_offline) + " " + getString(R.string.internet_general));
                    }
                }


                // The network monitor is created only when no ad load is in progress; onDestroy
                // stops it only if it was created.
                if (!AdManager.adLoadInProgress) {
                    MultiActionCallback networkCallback = new MultiActionCallback(0, this);
                    netWorkCheck = new NetworkMonitor(this, networkCallback);
                    netWorkCheck.start();

                } else {
                    ((AdView) binding.adView).setVisibility(View.GONE);
                }

                // If failUninitialized returns normally, throw null still stops onCreate with a
                // NullPointerException.
                TokenStore tokenStore = tokenManager;
                if (tokenStore == null) {
                    Preconditions2.failUninitialized("tokenManager");
                    throw null;
                }
                // Launched in the lifecycle scope, so the coroutine is tied to this activity's
                // lifecycle.
                CursorQuery.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new TokenLoadCoroutine(tokenStore, null), 3);
                return;
            }
        }
        // Reached when either required view lookup returns null. id holds the last id looked up,
        // which is the missing one.
        throw (new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // The new intent is checked and passed to super but not parsed. Only the intent read in
        // onCreate is handled.
        Preconditions2.checkParam(intent, "intent");
        super.onNewIntent(intent);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The flag can change while the activity is alive, so the monitor is stopped only if
        // onCreate actually created it.
        if (this.netWorkCheck != null) {
            this.netWorkCheck.stop();
        }
    }

    /**
     * Gets the shared update manager and asks for update info. If the coordinator has no service,
     * it logs an error and completes the task as failed with AppUpdateException(-9, 1). Otherwise
     * it posts a request runnable to the service handler. Either way, ActionInvoker receives the
     * outcome on the main thread.
     */
    public final void checkForAppUpdate() {

        AppUpdateComponent component;
        // Locking on the holder class means concurrent callers create at most one
        // AppUpdateComponent per process. Later calls reuse it.
        synchronized (UpdateComponentHolder.class) {
            if (UpdateComponentHolder.component == null) {
                Context applicationContext;
                // Prefers the application context, and falls back to this activity when that is
                // null.
                PlayContext playContext = new PlayContext((applicationContext = getApplicationContext()) == null ? this : applicationContext, 0);
                UpdateComponentHolder.component = new AppUpdateComponent(playContext);
            }
            component = UpdateComponentHolder.component;
        }
        AppUpdateManager appUpdateManager = (AppUpdateManager) ((ManagerProvider) component.managerProvider).get();


        Preconditions2.checkValue((appUpdateManager), "create(...)");
        // The cast requires the provider to return an AppUpdateManagerImpl; any other type throws
        // ClassCastException.
        AppUpdateManagerImpl appUpdateManagerImpl = (AppUpdateManagerImpl) appUpdateManager;
        String packageName = appUpdateManagerImpl.context.getPackageName();
        UpdateCoordinator appUpdateService = appUpdateManagerImpl.coordinator;
        UpdateService appUpdateService1 = appUpdateService.service;
        final Task updateInfoTask;
        final UpdateLogger errorLogger;
        final Object[] errorArgs;
        final Object[] requestArgs;
        if (appUpdateService1 == null) {
            errorArgs = new Object[]{-9};
            errorLogger = UpdateCoordinator.logger;
            errorLogger.getClass();
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", UpdateLogger.format(errorLogger.tag, "onError(%d)", errorArgs));
            }

            updateInfoTask = dw.r(new AppUpdateException(-9, 1));
        } else {
            requestArgs = new Object[]{packageName};
            UpdateCoordinator.logger.log("requestUpdateInfo(%s)", requestArgs);
            CompletionSink taskSource = new CompletionSink();
            UpdateRunnable updateRunnable = (new UpdateRunnable(appUpdateService, taskSource, packageName, taskSource));
            // The outer runnable wraps updateRunnable. Both complete the same taskSource, whose
            // task is returned below.
            UpdateRunnable updateServiceTask = (new UpdateRunnable(appUpdateService1, taskSource, taskSource, updateRunnable, 2));
            appUpdateService1.handler().post(updateServiceTask);
            Task task = taskSource.task;
            updateInfoTask = task;
        }

        Task appUpdateInfoTask = updateInfoTask;
        Preconditions2.checkValue((appUpdateInfoTask), "getAppUpdateInfo(...)");
        final int variant = 0;
        ActionInvoker appUpdateInfoListener = new ActionInvoker(appUpdateManager, variant, this);
        ConsumerForwarder successListener = new ConsumerForwarder(variant, appUpdateInfoListener);

        // Listeners run through the main-thread executor, so ActionInvoker, which holds both the
        // manager and this activity, is invoked on the UI thread.
        appUpdateInfoTask.addListener(TaskExecutors.mainThread, successListener);



    }
}
