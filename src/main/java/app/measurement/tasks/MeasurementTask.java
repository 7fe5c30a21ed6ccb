/*
 * Bundles many unrelated deferred jobs into one Runnable. The int kind picks a branch in run(),
 * and target and payload are cast to whatever that branch needs, so whoever builds an instance
 * must put each object in the slot its kind expects. The branches cover analytics start-up and
 * default consent, upload-service setup and queueing, app set ID storage, billing override
 * futures, task continuations and listener callbacks, an extraction task loop and trigger URI
 * registration. Many analytics branches first assert they are on the worker thread, then change
 * state held on the shared context, preferences, controller or service.
 */
package app.measurement.tasks;

import app.ads.ResponseHandler;

import app.analytics.AnalyticsCallbackManager;
import app.analytics.AnalyticsController;
import app.analytics.AppContext;
import app.analytics.AppInternals;
import app.analytics.AppLifecycleTracker;
import app.analytics.AppLogger;
import app.analytics.BaseAppComponent;
import app.analytics.BatchUploader;
import app.analytics.CachedFlag;
import app.analytics.ChangeListener;
import app.analytics.ComponentFactory;
import app.analytics.ConditionalPropertyRecord;
import app.analytics.ConfigLoader;
import app.analytics.ConfigStore;
import app.analytics.ConnectionHandlerHolder;
import app.analytics.ConsentSettings;
import app.analytics.ConsentStatus;
import app.analytics.ConsentTask;
import app.analytics.ConsentType;
import app.analytics.ConsentUpdate;
import app.analytics.DatabaseHelper;
import app.analytics.DelayedTask;
import app.analytics.EventBatcher;
import app.analytics.EventProcessor;
import app.analytics.EventStore;
import app.analytics.FirstOpenStore;
import app.analytics.FlagDefinitions;
import app.analytics.IAppMeasurementService;
import app.analytics.ImageResource;
import app.analytics.InitParams;
import app.analytics.LogMessageBuilder;
import app.analytics.MeasurementConfig;
import app.analytics.MeasurementContext;
import app.analytics.MeasurementService;
import app.analytics.PreferenceStore;
import app.analytics.Scheduler;
import app.analytics.ServiceConnectionHandler;
import app.analytics.ServiceHolder;
import app.analytics.ServiceSetup;
import app.analytics.SessionTracker;
import app.analytics.ThreadTask;
import app.analytics.TriggerUri;
import app.analytics.UploadEvent;
import app.analytics.UploadTask;

import app.appset.AppSetIdInfo;

import app.billing.BillingLogger;
import app.billing.BillingResult;
import app.billing.BillingUtils;
import app.billing.TaggedLogger;

import app.bridge.ConsentBridge;

import app.common.FutureHelper;
import app.common.InstantAppChecker;

import app.compat.ReceiverApi26;
import app.compat.ReceiverApi33;
import app.compat.ReceiverCompat;

import app.di.UpdateSnackbarListener;

import app.future.FutureWrapper;

import install.StateListener;

import app.loader.CheckTask;
import app.loader.CompleteTask;
import app.loader.EventTaskRunner;
import app.loader.ExtractTask;
import app.loader.ExtractionException;
import app.loader.ExtractionHost;
import app.loader.ExtractionLoop;
import app.loader.ExtractionReporter;
import app.loader.ExtractionSession;
import app.loader.ExtractorTaskRunner;
import app.loader.IntentHandler;
import app.loader.MergeTask;
import app.loader.PatchTask;
import app.loader.SessionUpdate;
import app.loader.VerifyTask;

import app.net.ConnectivityHolder;

import app.network.NetworkStateCallback;

import app.provider.ListenerRegistry;
import inject.ProviderHolder;

import app.purchase.BillingCallback;

import app.session.SessionHelper;

import app.support.MultiReceiver;
import app.support.TaskExecutor;

import tasks.CompletionSink;
import app.task.ContinuationRunner;
import app.task.FailureListener;
import app.task.ResultListener;
import app.task.SuccessContinuation;
import app.task.SuccessListener;
import app.task.Task;
import app.task.TaskException;
import app.task.TaskHelper;
import app.task.TaskResult;
import app.task.TaskSource;

import app.text.DescriptionBuilder;

import app.threads.ProcessInfo;

import app.time.TimeProvider;

import checks.Preconditions2;

import com.bumptech.glide.l_2;
import com.google.android.gms.internal.ads.ce;
import com.google.android.gms.internal.ads.dw;
import com.google.android.gms.internal.ads.pC;
import com.google.android.gms.internal.measurement.M4_2;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.c_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.v2_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.play_billing.G0_2;
import com.google.android.gms.internal.play_billing.d0_2;
import com.google.android.gms.internal.play_billing.l0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.play.core.assetpacks.bn;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/** Runnable whose work is chosen by {@code kind}; {@code target} and {@code payload} hold the objects that work acts on. */
public final class MeasurementTask implements Runnable {

    /**
     * Selects the branch in run(): values 0 to 28 have their own case, and any other value falls
     * to the default, which unregisters a network callback. toString only adds detail for kinds 1
     * and 27.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on or reads from. Its real type depends on kind: for example
     * InitParams for 3, a Future for 1 and 27, a TaskResult for 17 to 20, and a MeasurementService
     * for 13.
     */
    public final Object target;
    /**
     * Second object for the branch, often the owner or callback the work reports to: an AppContext
     * for 3, a TaskSource for 17 to 20, a ContinuationRunner for 15 and 16.
     */
    public final Object payload;

    /**
     * Fixes kind 13. When run, the runnable is appended to the service's pending task list and the
     * service queue is processed, all on the service's worker thread.
     */
    public MeasurementTask(MeasurementService service, Runnable runnable) {
        this.kind = 13;
        this.target = service;
        this.payload = runnable;
    }

    /**
     * Kind 3 start-up sequence, with target as InitParams and payload as AppContext. It creates
     * and attaches the session tracker, app internals, event store and callback manager, runs the
     * one-time set-up of the event processor, preferences and identity, and logs start-up
     * messages. It then registers the trigger receiver, settles default and DMA consent, starts
     * TCF handling and records first open. If uploading is possible it stores app ids and starts
     * collection, and it sets startupDone last.
     */
    private final void initialize() {
        AppContext ctx = (AppContext) payload;
        InitParams params = (InitParams) target;
        Scheduler scheduler = ctx.scheduler;
        // Both checks must pass before any component is built. Every later step reads and writes
        // the shared context and preferences from this one worker thread.
        AppContext.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        SessionTracker sessionTracker = new SessionTracker(ctx);
        sessionTracker.initialize();
        ctx.sessionTracker = sessionTracker;
        long startupValue = params.startupValue;
        AppInternals appInternals = new AppInternals(ctx);
        // A new AppInternals starts with no reset time and no current id; only startupValue comes
        // from the init params.
        appInternals.resetTime = 0L;
        appInternals.currentId = null;
        appInternals.startupValue = startupValue;
        appInternals.initializeComponent();
        ctx.appInternals = appInternals;
        EventStore eventStore = new EventStore(ctx);
        eventStore.initializeComponent();
        ctx.eventStore = eventStore;
        AnalyticsCallbackManager callbackManager = new AnalyticsCallbackManager(ctx);
        callbackManager.initializeComponent();
        ctx.callbackManager = callbackManager;
        EventProcessor eventProcessor = ctx.eventProcessor;
        // Each of the three one-time set-ups below follows the same pattern. A second call throws,
        // and a first call runs the set-up, adds one to the owner's shared initializedCount and
        // sets the flag, so the count can be checked against componentCount afterwards.
        if (eventProcessor.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        eventProcessor.initializeUtils();
        ((AppContext) eventProcessor.owner).initializedCount.incrementAndGet();
        eventProcessor.initialized = true;
        PreferenceStore preferenceStore = ctx.preferenceStore;
        if (preferenceStore.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        preferenceStore.initializeStore();
        ((AppContext) preferenceStore.owner).initializedCount.incrementAndGet();
        preferenceStore.initialized = true;
        AppInternals storedInternals = ctx.appInternals;
        if (storedInternals.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        storedInternals.initializeIdentity();
        ((AppContext) storedInternals.owner).initializedCount.incrementAndGet();
        storedInternals.initialized = true;
        AppLogger logger = ctx.logger;
        AppContext.checkReady(logger);
        // This version value is only written to the info log, nothing else reads it here.
        Long version = 102001L;
        LogMessageBuilder info = logger.info;
        info.logValue(version, "App measurement initialized, version");
        AppContext.checkReady(logger);
        info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String debugAppId = appInternals.getDebugAppId();
        // Debug hints are logged only when no origin override is set. matchesDebugApp picks
        // between the message for an app already in fast debug mode and the one showing how to
        // enable it for this app's id.
        if (TextUtils.isEmpty(ctx.originOverride)) {
            String debugMessage;
            if (eventProcessor.matchesDebugApp(debugAppId, ctx.config.debugPackage)) {
                AppContext.checkReady(logger);
                debugMessage = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
            } else {
                AppContext.checkReady(logger);
                debugMessage = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                        + debugAppId;
            }
            info.log(debugMessage);
        }
        AppContext.checkReady(logger);
        logger.debug.log("Debug-level message logging enabled");
        int componentCount = ctx.componentCount;
        AtomicInteger initializedCount = ctx.initializedCount;
        // A mismatch is logged, not thrown. For example, with componentCount 5 and
        // initializedCount 4, the error logs 5 and 4, and start-up carries on and still marks the
        // context started.
        if (componentCount != initializedCount.get()) {
            AppContext.checkReady(logger);
            Integer expected = ctx.componentCount;
            Integer actual = initializedCount.get();
            logger.error.logValues(expected, actual, "Not all components initialized");
        }
        // The context counts as started from here, before consent, TCF and upload set-up run.
        ctx.started = true;

        h0_2 measurementParams = params.measurementParams;
        scheduler.checkOnWorkerThread();
        M4_2.a();
        // The trigger broadcast receiver is registered only when this flag is on and the processor
        // reports trigger API level 1. The same test is repeated near the end to start the trigger
        // thread.
        CachedFlag triggerFlag = FlagDefinitions.TRIGGER_URIS_ENABLED;
        MeasurementConfig config = ctx.config;
        boolean triggersEnabled = config.isEnabled(null, triggerFlag);
        if (triggersEnabled) {
            AppContext.checkInitialized(eventProcessor);
            eventProcessor.checkOnWorkerThread();
            if (eventProcessor.getTriggerApiLevel() == 1L) {
                eventProcessor.checkOnWorkerThread();
                IntentFilter filter = new IntentFilter();
                filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                AppContext receiverOwner = (AppContext) eventProcessor.owner;
                MultiReceiver receiver = new MultiReceiver(receiverOwner, 10, 0);
                Context context = eventProcessor.getContext();
                Object lock = ReceiverCompat.LOCK;
                int sdk = Build.VERSION.SDK_INT;
                // API 33 and up, and API 26 up to 32, go through compat helpers that take an extra
                // flags argument. Below 26 the plain four-argument Context.registerReceiver is
                // used, which takes no flags.
                if (sdk >= 33) {
                    ReceiverApi33.registerReceiver(context, receiver, filter, null, null, 2);
                } else if (sdk >= 26) {
                    ReceiverApi26.registerReceiver(context, receiver, filter, null, null, 2);
                } else {
                    context.registerReceiver(receiver, filter, null, null);
                }
                eventProcessor.getLogger().debug.log("Registered app receiver");
            }
        }
        AppContext.checkInitialized(preferenceStore);
        // Starts as the persisted consent settings. It is replaced only if default consent below
        // is found and applied, and is then handed to setInitialConsent.
        ConsentSettings storedConsent = preferenceStore.getConsentSettings();
        y3_2.a();
        CachedFlag consentDefaultsFlag = FlagDefinitions.CONSENT_STATUS_DEFAULTS;
        boolean useConsentStatus = config.isEnabled(null, consentDefaultsFlag);
        ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
        ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
        long startTime = ctx.startTime;
        AnalyticsController controller = ctx.controller;
        int storedSource = storedConsent.source;
        ConsentSettings defaultConsent;
        ConsentSettings resetConsent;
        // The two branches follow the same three-way logic; only the kind of value read differs.
        // With the flag on, tri-state ConsentStatus values are read; with it off, nullable
        // Booleans are read. First choice: manifest defaults at source -10. Second: defaults from
        // the init bundle at source 30. Third: an all-null reset at source -10, applied at once,
        // with no default kept.
        if (useConsentStatus) {
            ConsentStatus adStorageStatus = config.getConsentStatus("google_analytics_default_allow_ad_storage", false);
            ConsentStatus analyticsStorageStatus = config.getConsentStatus("google_analytics_default_allow_analytics_storage", false);
            // Manifest defaults win when either value is set and source -10 may still write. For
            // example, if ad storage is set and analytics storage is UNINITIALIZED, both entries
            // still go into the map, and the UNINITIALIZED one is kept as it is.
            if ((adStorageStatus != uninitialized || analyticsStorageStatus != uninitialized) && preferenceStore.isSourceAllowed(-10)) {
                EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
                map.put(ConsentType.AD_STORAGE, adStorageStatus);
                map.put(analyticsStorage, analyticsStorageStatus);
                defaultConsent = new ConsentSettings(map, -10);
            } else if (TextUtils.isEmpty(ctx.getAppInternals().getGmpAppId()) || storedSource != 0 && storedSource != 30 && storedSource != 10 && storedSource != 30 && storedSource != 30 && storedSource != 40) {
                Bundle bundle;
                // defaultConsent is assigned inside the condition. It keeps the parsed bundle
                // settings only when the GMP id is empty, params and their bundle exist, source 30
                // may write, and the parsed settings hold at least one value. If any test fails,
                // it is null.
                if (!TextUtils.isEmpty(ctx.getAppInternals().getGmpAppId()) || measurementParams == null || (bundle = measurementParams.I) == null || !preferenceStore.isSourceAllowed(30)
                        || !(defaultConsent = ConsentSettings.fromBundle(30, bundle)).hasAnyValue()) {
                    defaultConsent = null;
                }
            } else {
                // A present GMP id with a stored source in the listed set takes this path. An
                // all-null settings object at source -10 is applied right away with notification
                // off, and no default replaces storedConsent.
                AppContext.checkComponent(controller);
                resetConsent = new ConsentSettings(null, null, -10);
                controller.applyConsent(resetConsent, startTime, false);
                defaultConsent = null;
            }
        } else {
            // Same decision as the flag-on branch, but reads nullable Booleans, so a key missing
            // from the config means no manifest value.
            Boolean adStorageAllowed = config.getBoolean("google_analytics_default_allow_ad_storage");
            Boolean analyticsStorageAllowed = config.getBoolean("google_analytics_default_allow_analytics_storage");
            if ((adStorageAllowed != null || analyticsStorageAllowed != null) && preferenceStore.isSourceAllowed(-10)) {
                defaultConsent = new ConsentSettings(adStorageAllowed, analyticsStorageAllowed, -10);
            } else if (TextUtils.isEmpty(ctx.getAppInternals().getGmpAppId()) || storedSource != 0 && storedSource != 30 && storedSource != 10 && storedSource != 30 && storedSource != 30 && storedSource != 40) {
                Bundle bundle;
                if (!TextUtils.isEmpty(ctx.getAppInternals().getGmpAppId()) || measurementParams == null || (bundle = measurementParams.I) == null || !preferenceStore.isSourceAllowed(30)
                        || !(defaultConsent = ConsentSettings.fromBundle(30, bundle)).hasAnyValue()) {
                    defaultConsent = null;
                }
            } else {
                AppContext.checkComponent(controller);
                resetConsent = new ConsentSettings(null, null, -10);
                controller.applyConsent(resetConsent, startTime, false);
                defaultConsent = null;
            }
        }
        // Applied with change notification when CONSENT_CHANGE_NOTIFY is on. storedConsent is then
        // replaced, so the controller's initial consent reflects the defaults just applied.
        if (defaultConsent != null) {
            AppContext.checkComponent(controller);
            controller.applyConsent(defaultConsent, startTime, config.isEnabled(null, FlagDefinitions.CONSENT_CHANGE_NOTIFY));
            storedConsent = defaultConsent;
        }
        AppContext.checkComponent(controller);
        controller.setInitialConsent(storedConsent);
        preferenceStore.checkOnWorkerThread();
        // Only the source of the stored DMA consent is kept. It decides below whether manifest or
        // bundle values (sources -10 and 30) may replace it.
        int dmaSource = ConsentUpdate.parse(preferenceStore.getSharedPreferences().getString("dma_consent_settings", null)).source;
        y3_2.a();
        boolean useDmaConsentStatus = config.isEnabled(null, consentDefaultsFlag);
        // Breaking out of this labeled block after a manifest ad-user-data default is applied
        // skips both the GMP reset path and the bundle path below.
        applyDmaDefaults: {
            if (useDmaConsentStatus) {
                // Ad personalization from the manifest is only logged here; nothing in this method
                // applies it.
                ConsentStatus adPersonalization = config.getConsentStatus("google_analytics_default_allow_ad_personalization_signals", true);
                if (adPersonalization != uninitialized) {
                    AppContext.checkReady(logger);
                    logger.verbose.logValue(adPersonalization, "Default ad personalization consent from Manifest");
                }
                ConsentStatus adUserData = config.getConsentStatus("google_analytics_default_allow_ad_user_data", true);
                // canOverride compares the proposed source -10 with the stored DMA source. Only
                // when it allows the write is the manifest ad user data status wrapped in an
                // update and applied.
                if (adUserData != uninitialized && ConsentSettings.canOverride(-10, dmaSource)) {
                    AppContext.checkComponent(controller);
                    EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
                    map.put(ConsentType.AD_USER_DATA, adUserData);
                    controller.applyDmaConsent(new ConsentUpdate(map, -10, null, null), config.isEnabled(null, FlagDefinitions.CONSENT_CHANGE_NOTIFY));
                    break applyDmaDefaults;
                }
            } else {
                Boolean adUserDataAllowed = config.getBoolean("google_analytics_default_allow_ad_user_data");
                if (adUserDataAllowed != null && ConsentSettings.canOverride(-10, dmaSource)) {
                    AppContext.checkComponent(controller);
                    controller.applyDmaConsent(new ConsentUpdate(-10, adUserDataAllowed, null, null), config.isEnabled(null, FlagDefinitions.CONSENT_CHANGE_NOTIFY));
                    break applyDmaDefaults;
                }
            }
            // Reached when no manifest ad-user-data default was applied. With a GMP id present and
            // a stored source of 0 or 30, an all-null update at source -10 is applied; any other
            // case goes to the bundle paths.
            if (!TextUtils.isEmpty(ctx.getAppInternals().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                AppContext.checkComponent(controller);
                controller.applyDmaConsent(new ConsentUpdate(-10, null, null, null), config.isEnabled(null, FlagDefinitions.CONSENT_CHANGE_NOTIFY));
            } else {
                applyBundleConsent: {
                    if (TextUtils.isEmpty(ctx.getAppInternals().getGmpAppId()) && measurementParams != null) {
                        Bundle bundle = measurementParams.I;
                        if (bundle != null && ConsentSettings.canOverride(30, dmaSource)) {
                            ConsentUpdate bundleConsent = ConsentUpdate.fromBundle(30, bundle);
                            // Walks the bundle's statuses. If it runs out while every status is
                            // UNINITIALIZED, it breaks out of applyBundleConsent. The first other
                            // status ends the loop and falls through to the apply call. For
                            // example, [UNINITIALIZED, set] applies, and [UNINITIALIZED,
                            // UNINITIALIZED] does not.
                            Iterator iterator = bundleConsent.statuses.values().iterator();
                            // Only apply the bundle's consent when at least one status is set.
                            do {
                                if (!iterator.hasNext()) {
                                    break applyBundleConsent;
                                }
                            } while ((ConsentStatus) iterator.next() == uninitialized);
                            AppContext.checkComponent(controller);
                            controller.applyDmaConsent(bundleConsent, config.isEnabled(null, FlagDefinitions.CONSENT_CHANGE_NOTIFY));
                        }
                    }
                }
                // Runs whether or not the bundle consent above was applied. The
                // allow_personalized_ads user property is set from the bundle only when no
                // personalized-ads preference is stored yet and the bundle yields a value.
                if (TextUtils.isEmpty(ctx.getAppInternals().getGmpAppId()) && measurementParams != null) {
                    Bundle bundle = measurementParams.I;
                    if (bundle != null && preferenceStore.personalizedAdsPref.get() == null) {
                        Boolean personalizedAds = ConsentUpdate.readPersonalizedAds(bundle);
                        if (personalizedAds != null) {
                            AppContext.checkComponent(controller);
                            String value = personalizedAds.toString();
                            controller.setUserProperty(measurementParams.G, "allow_personalized_ads", value, false);
                        }
                    }
                }
            }
        }
        // TCF handling runs when the config key is missing or true, so only an explicit false
        // turns it off.
        Boolean tcfEnabled = config.getBoolean("google_analytics_tcf_data_enabled");
        if (tcfEnabled == null || tcfEnabled) {
            AppContext.checkReady(logger);
            logger.debug.log("TCF client enabled.");
            AppContext.checkComponent(controller);
            controller.checkOnWorkerThread();
            controller.getLogger().debug.log("Register tcfPrefChangeListener.");
            // The change listener and the preference listener are created together on first use.
            // Later runs reuse them, and the existing listener is registered on the TCF
            // preferences again before TCF data is loaded.
            if (controller.tcfPrefListener == null) {
                AppContext controllerOwner = (AppContext) controller.owner;
                controller.tcfChangeListener = new ChangeListener(controller, controllerOwner, 1);
                controller.tcfPrefListener = new l2_2(1, controller);
            }
            controller.getPreferences().getTcfPreferences().registerOnSharedPreferenceChangeListener(controller.tcfPrefListener);
            AppContext.checkComponent(controller);
            controller.loadTcfData();
        }
        FirstOpenStore firstOpenTime = preferenceStore.firstOpenTime;
        // First open is written only when the stored value is zero, so a later start keeps the
        // earlier time. The GMP id change path below overwrites it.
        if (firstOpenTime.get() == 0L) {
            AppContext.checkReady(logger);
            Long firstOpen = startTime;
            logger.verbose.logValue(firstOpen, "Persisting first open");
            firstOpenTime.set(startTime);
        }
        AppContext.checkComponent(controller);
        ConsentBridge consentBridge = controller.consentBridge;
        // When the consent bridge is enabled and reports pending data, the pending-data preference
        // is cleared.
        if (consentBridge.isEnabled() && consentBridge.hasPending()) {
            PreferenceStore bridgePreferences = ((AppContext) consentBridge.owner).preferenceStore;
            AppContext.checkInitialized(bridgePreferences);
            bridgePreferences.pendingDataPref.g(null);
        }
        // Labeled so the upload path can stop early when the app has neither a GMP nor an AdMob
        // app id. When uploading is impossible and measurement is disabled, nothing is logged at
        // all.
        uploadSetup: {
            if (!ctx.canUpload()) {
                if (ctx.isEnabled()) {
                    AppContext.checkInitialized(eventProcessor);
                    if (!eventProcessor.hasPermission("android.permission.INTERNET")) {
                        AppContext.checkReady(logger);
                        logger.error.log("App is missing INTERNET permission");
                    }
                    if (!eventProcessor.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                        AppContext.checkReady(logger);
                        logger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                    }
                    Context context = ctx.appContext;
                    // Instant apps, and configs that skip the service check, do not get the
                    // receiver and service registration checks. The final 'uploading is not
                    // possible' error is logged in every case.
                    if (!InstantAppChecker.forContext(context).isInstantApp() && !config.skipsServiceCheck()) {
                        if (!EventProcessor.isReceiverEnabled(context)) {
                            AppContext.checkReady(logger);
                            logger.error.log("AppMeasurementReceiver not registered/enabled");
                        }
                        if (!EventProcessor.isServiceEnabled(context)) {
                            AppContext.checkReady(logger);
                            logger.error.log("AppMeasurementService not registered/enabled");
                        }
                    }
                    AppContext.checkReady(logger);
                    logger.error.log("Uploading is not possible. App measurement disabled");
                }
            } else {
                boolean noGmpAppId = TextUtils.isEmpty(ctx.getAppInternals().getGmpAppId());
                l_2 instanceIdPref = preferenceStore.instanceIdPref;
                // Skipped only when both the GMP app id and the AdMob app id are empty. Otherwise
                // the current ids are compared with the stored ones and then written back.
                storeAppIds: {
                    if (noGmpAppId) {
                        AppInternals internals = ctx.getAppInternals();
                        internals.checkStarted();
                        if (TextUtils.isEmpty(internals.admobAppId)) {
                            break storeAppIds;
                        }
                    }
                    ctx.ensureAppInternals();
                    String gmpAppId = ctx.getAppInternals().getGmpAppId();
                    preferenceStore.checkOnWorkerThread();
                    String storedGmpAppId = preferenceStore.getSharedPreferences().getString("gmp_app_id", null);
                    AppInternals currentInternals = ctx.getAppInternals();
                    currentInternals.checkStarted();
                    String admobAppId = currentInternals.admobAppId;
                    preferenceStore.checkOnWorkerThread();
                    // idsChanged gets both current and both stored ids. On a change, all
                    // preferences are cleared except measurement_enabled, which is read first and
                    // written back. The event store is cleared, the service connection is dropped
                    // and re-established, first open is reset to startTime, and the instance id
                    // preference is cleared.
                    if (EventProcessor.idsChanged(gmpAppId, storedGmpAppId, admobAppId, preferenceStore.getSharedPreferences().getString("admob_app_id", null))) {
                        AppContext.checkReady(logger);
                        logger.info.log("Rechecking which service to use due to a GMP App Id change");
                        preferenceStore.checkOnWorkerThread();
                        preferenceStore.checkOnWorkerThread();
                        Boolean measurementEnabled;
                        // The contains check keeps a missing key missing after the clear, instead
                        // of writing back the default true.
                        if (preferenceStore.getSharedPreferences().contains("measurement_enabled")) {
                            measurementEnabled = preferenceStore.getSharedPreferences().getBoolean("measurement_enabled", true);
                        } else {
                            measurementEnabled = null;
                        }
                        SharedPreferences.Editor editor = preferenceStore.getSharedPreferences().edit();
                        editor.clear();
                        editor.apply();
                        if (measurementEnabled != null) {
                            preferenceStore.checkOnWorkerThread();
                            SharedPreferences.Editor enabledEditor = preferenceStore.getSharedPreferences().edit();
                            enabledEditor.putBoolean("measurement_enabled", measurementEnabled);
                            enabledEditor.apply();
                        }
                        AppContext.checkComponent(ctx.eventStore);
                        ctx.eventStore.clearStore();
                        ctx.callbackManager.disconnect();
                        ctx.callbackManager.reconnectIfNeeded();
                        firstOpenTime.set(startTime);
                        instanceIdPref.g(null);
                    }
                    // The ids are stored after the comparison, so the next start compares against
                    // these values.
                    String newGmpAppId = ctx.getAppInternals().getGmpAppId();
                    preferenceStore.checkOnWorkerThread();
                    SharedPreferences.Editor gmpEditor = preferenceStore.getSharedPreferences().edit();
                    gmpEditor.putString("gmp_app_id", newGmpAppId);
                    gmpEditor.apply();
                    AppInternals latestInternals = ctx.getAppInternals();
                    latestInternals.checkStarted();
                    String newAdmobAppId = latestInternals.admobAppId;
                    preferenceStore.checkOnWorkerThread();
                    SharedPreferences.Editor admobEditor = preferenceStore.getSharedPreferences().edit();
                    admobEditor.putString("admob_app_id", newAdmobAppId);
                    admobEditor.apply();
                }
                // Without analytics storage consent, the instance id preference is cleared before
                // its value is passed to the controller.
                if (!preferenceStore.getConsentSettings().isGranted(analyticsStorage)) {
                    instanceIdPref.g(null);
                }
                AppContext.checkComponent(controller);
                controller.setAppInstanceId(instanceIdPref.f());
                AppContext.checkInitialized(eventProcessor);
                // Probes the class loader for the remote config class. If it is absent and
                // rollouts are still stored, a warning is logged and the rollouts preference is
                // cleared; if the class loads, nothing happens.
                try {
                    eventProcessor.getContext().getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                } catch (ClassNotFoundException e) {
                    l_2 rolloutsPref = preferenceStore.rolloutsPref;
                    if (!TextUtils.isEmpty(rolloutsPref.f())) {
                        AppContext.checkReady(logger);
                        logger.warning.log("Remote config removed with active feature rollouts");
                        rolloutsPref.g(null);
                    }
                }
                // The remaining collection and service set-up needs at least one app id; with both
                // empty it leaves uploadSetup.
                if (TextUtils.isEmpty(ctx.getAppInternals().getGmpAppId())) {
                    AppInternals internals = ctx.getAppInternals();
                    internals.checkStarted();
                    if (TextUtils.isEmpty(internals.admobAppId)) {
                        break uploadSetup;
                    }
                }
                boolean enabled = ctx.isEnabled();
                SharedPreferences deferredPrefs = preferenceStore.deferredPrefs;
                // deferred_analytics_collection is written only when no deferred preferences exist
                // or the key is absent, and collection is not deactivated in config. It stores the
                // inverse of enabled: an enabled app stores false.
                if (deferredPrefs == null || !deferredPrefs.contains("deferred_analytics_collection")) {
                    Boolean deactivated = config.getBoolean("firebase_analytics_collection_deactivated");
                    if (deactivated == null || !deactivated) {
                        preferenceStore.setDeferredCollection(!enabled);
                    }
                }
                if (enabled) {
                    AppContext.checkComponent(controller);
                    controller.enableCollection();
                }
                AppLifecycleTracker lifecycleTracker = ctx.lifecycleTracker;
                AppContext.checkComponent(lifecycleTracker);
                // Starts the lifecycle clock and asks the service client for the app instance id;
                // the AtomicReference passed in is not read here. It then sends app info built
                // with false, plus the stored default params, to the service as an UploadTask with
                // sub-kind 0.
                lifecycleTracker.clock.start();
                ctx.getCallbackManager().fetchAppInstanceId(new AtomicReference<>());
                AnalyticsCallbackManager serviceClient = ctx.getCallbackManager();
                Bundle defaultParams = preferenceStore.defaultParams.get();
                serviceClient.checkOnWorkerThread();
                serviceClient.checkStarted();
                MeasurementContext appInfo = serviceClient.buildAppInfo(false);
                serviceClient.runOnService(new UploadTask(serviceClient, appInfo, defaultParams, 0));
            }
        }
        M4_2.a();
        // Same flag and API-level test as the receiver set-up. Here a new thread runs a ThreadTask
        // for the controller instead of using the worker thread.
        if (config.isEnabled(null, FlagDefinitions.TRIGGER_URIS_ENABLED)) {
            AppContext.checkInitialized(eventProcessor);
            eventProcessor.checkOnWorkerThread();
            if (eventProcessor.getTriggerApiLevel() == 1L) {
                AppContext.checkComponent(controller);
                ThreadTask threadTask = new ThreadTask(controller, 0);
                new Thread(threadTask).start();
            }
        }
        // Set as the final step of start-up.
        preferenceStore.startupDone.set(true);
    }

    /**
     * Kind 17. The listener is read and called while holding the source's lock, so this call is
     * serialized with any other code that synchronizes on that lock. A null listener means no
     * call.
     */
    private final void notifySuccess() {
        synchronized (((TaskSource) payload).lock) {
            SuccessListener successListener = (SuccessListener) ((TaskSource) payload).listener;
            if (successListener != null) {
                successListener.onTaskComplete((TaskResult) target);
            }
        }
    }

    /**
     * Kind 18. The result must carry an exception; checkNotNull enforces this before it is handed
     * to the failure listener.
     */
    private final void notifyFailure() {
        synchronized (((TaskSource) payload).lock) {
            FailureListener failureListener = (FailureListener) ((TaskSource) payload).listener;
            if (failureListener != null) {
                Exception exception = ((TaskResult) target).getException();
                Preconditions2.checkNotNull(exception);
                failureListener.onFailure(exception);
            }
        }
    }

    /**
     * Kind 19. Passes the result's value to the stored listener under the same lock; a null
     * listener is skipped.
     */
    private final void notifyResult() {
        synchronized (((TaskSource) payload).lock) {
            ResultListener resultListener = (ResultListener) ((TaskSource) payload).listener;
            if (resultListener != null) {
                resultListener.onSuccess(((TaskResult) target).getResult());
            }
        }
    }

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            // Kind 0: returns an app set id through the sink. A stored id that has not expired is
            // reused and its last-used time refreshed; otherwise a new UUID is stored with its
            // creation time. Any AppSetException goes to the sink, and the method returns without
            // a result.
            case 0: {
                AppSetStorage storage = (AppSetStorage) target;
                CompletionSink sink = (CompletionSink) payload;
                Context appContext = storage.context;
                String appSetId = AppSetStorage.getPreferences(appContext).getString("app_set_id", null);
                long lastUsedTime = AppSetStorage.getPreferences(storage.context).getLong("app_set_id_last_used_time", -1L);
                // A missing last-used time (-1) gives expiry -1, so the reuse test fails and a new
                // id is made. For example, last use at 1,000 gives expiry 33,697,000,000...
                // precisely 1,000 plus 33,696,000,000, and the id is reused while the current time
                // is at or below that.
                long expiryTime = lastUsedTime != -1L ? 33696000000L + lastUsedTime : -1L;
                if (appSetId != null && System.currentTimeMillis() <= expiryTime) {
                    try {
                        AppSetStorage.updateLastUsedTime(appContext);
                    } catch (AppSetException e) {
                        sink.setException(e);
                        return;
                    }
                } else {
                    // commit() is synchronous and returns false on failure. The failure is logged
                    // and turned into an AppSetException, which the catch below passes to the
                    // sink.
                    appSetId = UUID.randomUUID().toString();
                    try {
                        if (!appContext.getSharedPreferences("app_set_id_storage", 0).edit()
                                .putString("app_set_id", appSetId).commit()) {
                            String packageName = String.valueOf(appContext.getPackageName());
                            Log.e("AppSet", "Failed to store app set ID generated for App ".concat(packageName));
                            throw new AppSetException("Failed to store the app set ID.");
                        }
                        AppSetStorage.updateLastUsedTime(appContext);
                        // The creation time is written only after the id and its last-used time
                        // are stored, and a failed write reports an error just like a failed id
                        // write.
                        SharedPreferences sharedPreferences = appContext.getSharedPreferences("app_set_id_storage", 0);
                        long currentTimeMillis = System.currentTimeMillis();
                        if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            String packageName = String.valueOf(appContext.getPackageName());
                            Log.e("AppSet", "Failed to store app set ID creation time for App ".concat(packageName));
                            throw new AppSetException("Failed to store the app set ID creation time.");
                        }
                    } catch (AppSetException e) {
                        sink.setException(e);
                        return;
                    }
                }
                sink.setResult(new AppSetIdInfo(appSetId, 1));
                return;
            }
            // Kind 1: resolves a billing override future for the BillingCallback in payload. If
            // the future is a known billing future whose state already holds a failure, that
            // failure is reported without calling get().
            case 1: {
                Future future = (Future) target;
                if (future instanceof G0_2) {
                    Throwable failure = null;
                    l0_2 billingFuture = (l0_2) (G0_2) future;
                    billingFuture.getClass();
                    if (billingFuture instanceof com.google.android.gms.internal.play_billing.h0_2) {
                        Object state = billingFuture.C;
                        if (state instanceof d0_2) {
                            failure = ((d0_2) state).a;
                        }
                    }
                    if (failure != null) {
                        ((BillingCallback) payload).onFailure(failure);
                        return;
                    }
                }
                Object result;
                try {
                    Future doneFuture = (Future) target;
                    // The future must already be done; otherwise the IllegalStateException is
                    // caught by the Throwable handler and reported as a failure.
                    if (!doneFuture.isDone()) {
                        throw new IllegalStateException(dw.e1("Future was expected to be done: %s", doneFuture));
                    }
                    // get() on a done future does not block, so the loop only retries after an
                    // interruption, and the finally block restores the interrupt flag.
                    boolean interrupted = false;
                    try {
                        // Keep waiting through interruptions and restore the flag afterwards.
                        while (true) {
                            try {
                                result = doneFuture.get();
                                break;
                            } catch (InterruptedException e) {
                                interrupted = true;
                            }
                        }
                    } finally {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                } catch (ExecutionException e) {
                    ((BillingCallback) payload).onFailure(e.getCause());
                    return;
                } catch (Throwable e) {
                    ((BillingCallback) payload).onFailure(e);
                    return;
                }
                BillingCallback callback = (BillingCallback) payload;
                callback.getClass();
                // A positive value is an override: it becomes a BillingResult, is logged with code
                // 105 for the callback's operation type, and is given to the override consumer.
                // For example, 3 produces a result with value 3, while 0 or a negative value runs
                // the fallback instead.
                Integer overrideValue = (Integer) result;
                int intValue = overrideValue;
                BillingLogger billingLogger = (BillingLogger) callback.billingLogger;
                if (intValue > 0) {
                    int operationType = callback.operationType;
                    int value = overrideValue;
                    billingLogger.getClass();
                    BillingResult billingResult = BillingUtils.createResult("Billing override value was set by a license tester.", value);
                    billingLogger.logResult(105, operationType, billingResult);
                    ((Consumer) callback.overrideConsumer).accept(billingResult);
                } else {
                    ((Runnable) callback.fallback).run();
                }
                return;
            }
            // Kind 2: the resource must be active. On the main thread this task reposts itself to
            // the resource's scheduler, so the work runs later off the main thread.
            case 2:
                ((ImageResource) target).verifyActive();
                if (ProcessInfo.isMainThread()) {
                    ((ImageResource) target).getScheduler().post(this);
                } else {
                    // A zero lastPostTime means nothing is pending. The time is cleared before
                    // execute(), so a later run of the same post does nothing.
                    boolean wasScheduled = ((DelayedTask) payload).lastPostTime != 0L;
                    ((DelayedTask) payload).lastPostTime = 0L;
                    if (wasScheduled) {
                        ((DelayedTask) payload).execute();
                    }
                }
                return;
            case 3:
                initialize();
                return;
            // Kind 4: a null property value removes the event, and any other value stores it. Both
            // paths need app info for the event's package and skip the work when the service has
            // none.
            case 4:
                ((ServiceHolder) payload).service.checkRunning();
                if (((UploadEvent) target).property.getValue() == null) {
                    MeasurementService service = ((ServiceHolder) payload).service;
                    UploadEvent event = (UploadEvent) target;
                    service.getClass();
                    String packageName = event.packageName;
                    Preconditions2.checkNotNull(packageName);
                    MeasurementContext appInfo = service.getAppInfo(packageName);
                    if (appInfo != null) {
                        service.removeEvent(event, appInfo);
                    }
                } else {
                    MeasurementService service = ((ServiceHolder) payload).service;
                    UploadEvent event = (UploadEvent) target;
                    service.getClass();
                    String packageName = event.packageName;
                    Preconditions2.checkNotNull(packageName);
                    MeasurementContext appInfo = service.getAppInfo(packageName);
                    if (appInfo != null) {
                        service.storeEvent(event, appInfo);
                    }
                }
                return;
            // Kind 5: on API 30 and up, queues each trigger URI unless the stored timestamp for
            // its source is at or after the URI's own. Example: stored 500 and URI 400 is skipped,
            // while URI 600 is queued. The queue is then processed.
            case 5: {
                AnalyticsController controller = (AnalyticsController) target;
                List triggerUris = (List) payload;
                controller.checkOnWorkerThread();
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray timestamps = controller.getPreferences().getTriggerUriTimestamps();
                    for (TriggerUri triggerUri : (List<TriggerUri>) triggerUris) {
                        // Skip URIs already registered at or after this timestamp.
                        if (timestamps.contains(triggerUri.source) && (Long) timestamps.get(triggerUri.source) >= triggerUri.timestamp) {
                            continue;
                        }
                        controller.getPendingTriggerUris().add(triggerUri);
                    }
                    controller.processTriggerUris();
                }
                return;
            }
            // Kind 6: sets the current id. onIdChanged runs only when a previous id existed and
            // differs, so the first id set over null, or setting the same id again, does not
            // trigger it.
            case 6: {
                BaseAppComponent appComponent = (AnalyticsController) target;
                String newId = (String) payload;
                AppInternals appInternals = appComponent.getInternals();
                String currentId = appInternals.currentId;
                boolean changed = currentId != null && !currentId.equals(newId);
                appInternals.currentId = newId;
                if (changed) {
                    appComponent.getInternals().onIdChanged();
                }
                return;
            }
            // Kind 7: sets the controller's event interceptor. A non-null interceptor different
            // from the current one is allowed only when none is set yet, otherwise checkState
            // fails. The same instance, or null, is always accepted, and null clears the field.
            case 7: {
                AnalyticsController controller = ((AppMeasurementDynamiteService) payload).C.controller;
                AppContext.checkComponent(controller);
                v2_2 eventInterceptor = (v2_2) target;
                controller.checkOnWorkerThread();
                controller.checkStarted();
                if (eventInterceptor != null) {
                    v2_2 current = controller.eventInterceptor;
                    if (eventInterceptor != current) {
                        Preconditions2.checkState("EventInterceptor already set.", current == null);
                    }
                }
                controller.eventInterceptor = eventInterceptor;
                return;
            }
            // Kind 8: the session id is given only with analytics storage consent, an unexpired
            // session and a non-zero stored id. Otherwise null is sent through n0, and a
            // RemoteException there is logged, not rethrown.
            case 8: {
                SessionHelper sessionHelper = ((AnalyticsController) payload).getSessionHelper();
                Long sessionId;
                if (!sessionHelper.getPreferences().getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    sessionHelper.getLogger().notice.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    PreferenceStore preferences = sessionHelper.getPreferences();
                    ((TimeProvider) sessionHelper.getClock()).getClass();
                    if (!preferences.isSessionExpired(System.currentTimeMillis()) && sessionHelper.getPreferences().sessionIdPref.get() != 0L) {
                        sessionId = sessionHelper.getPreferences().sessionIdPref.get();
                    } else {
                        sessionId = null;
                    }
                }
                if (sessionId != null) {
                    EventProcessor eventProcessor = ((AppContext) ((AnalyticsController) payload).owner).eventProcessor;
                    AppContext.checkInitialized(eventProcessor);
                    eventProcessor.returnLong((b0_2) target, sessionId);
                } else {
                    try {
                        ((b0_2) target).n0(null);
                    } catch (RemoteException e) {
                        AppLogger logger = ((AppContext) ((AnalyticsController) payload).owner).logger;
                        AppContext.checkReady(logger);
                        logger.error.logValue(e, "getSessionId failed with exception");
                    }
                }
                return;
            }
            // Kind 9: target is the Boolean passed to setMeasurementEnabled, with true as the
            // second argument.
            case 9:
                ((AnalyticsController) payload).setMeasurementEnabled((Boolean) target, true);
                return;
            // Kind 10: a proposed DMA consent is stored only if canOverride allows its source over
            // the stored one; otherwise the proposed source is logged and nothing changes.
            case 10: {
                PreferenceStore store = ((AnalyticsController) payload).getPreferences();
                ConsentUpdate proposed = (ConsentUpdate) target;
                store.checkOnWorkerThread();
                store.checkOnWorkerThread();
                ConsentUpdate stored = ConsentUpdate.parse(store.getSharedPreferences().getString("dma_consent_settings", null));
                if (ConsentSettings.canOverride(proposed.source, stored.source)) {
                    SharedPreferences.Editor editor = store.getSharedPreferences().edit();
                    editor.putString("dma_consent_settings", proposed.serialized);
                    editor.apply();
                    AppLogger logger = ((AnalyticsController) payload).getLogger();
                    ConsentUpdate update = (ConsentUpdate) target;
                    logger.verbose.logValue(update, "Setting DMA consent(FE)");
                    AnalyticsCallbackManager callbackManager = ((AnalyticsController) payload).getCallbackManager();
                    callbackManager.checkOnWorkerThread();
                    callbackManager.checkStarted();
                    // When the service is unavailable or its version is at least 241200, a
                    // ConsentTask with sub-kind 1 is queued; older connected services get
                    // updateConsentOnService(false) instead.
                    if (!callbackManager.isServiceAvailable() || callbackManager.getUtils().getServiceVersion() >= 241200) {
                        AnalyticsCallbackManager serviceClient = ((AnalyticsController) payload).getCallbackManager();
                        serviceClient.checkOnWorkerThread();
                        serviceClient.checkStarted();
                        serviceClient.runOnService(new ConsentTask(serviceClient, 1));
                    } else {
                        ((AnalyticsController) payload).getCallbackManager().updateConsentOnService(false);
                    }
                } else {
                    AppLogger logger = ((AnalyticsController) payload).getLogger();
                    Integer source = ((ConsentUpdate) target).source;
                    logger.info.logValue(source, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            // Kind 11: sends the current screen to the bound service. With no service it logs an
            // error; a null screen is sent as id 0 with null name and class. onScreenSent runs
            // only after a call that did not throw.
            case 11: {
                AnalyticsCallbackManager callbackManager = (AnalyticsCallbackManager) payload;
                IAppMeasurementService service = callbackManager.service;
                if (service == null) {
                    callbackManager.getLogger().error.log("Failed to send current screen to service");
                } else {
                    try {
                        ConditionalPropertyRecord screen = (ConditionalPropertyRecord) target;
                        if (screen == null) {
                            service.setCurrentScreen(0L, null, null, callbackManager.getContext().getPackageName());
                        } else {
                            service.setCurrentScreen(screen.instanceId, screen.name, screen.className, callbackManager.getContext().getPackageName());
                        }
                        ((AnalyticsCallbackManager) payload).onScreenSent();
                    } catch (RemoteException e) {
                        ((AnalyticsCallbackManager) payload).getLogger().error.logValue(e, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            // Kind 12: on disconnect, the service is cleared and a reconnect is tried, but only if
            // a service was set. A second disconnect for the same connection therefore does
            // nothing.
            case 12: {
                AnalyticsCallbackManager callbackManager = ((ConnectionHandlerHolder) payload).client;
                ComponentName name = (ComponentName) target;
                callbackManager.checkOnWorkerThread();
                if (callbackManager.service != null) {
                    callbackManager.service = null;
                    callbackManager.getLogger().verbose.logValue(name, "Disconnected from device MeasurementService");
                    callbackManager.checkOnWorkerThread();
                    callbackManager.reconnectIfNeeded();
                }
                return;
            }
            case 13: {
                ((MeasurementService) target).checkRunning();
                MeasurementService measurementService = (MeasurementService) target;
                Runnable task = (Runnable) payload;
                measurementService.getScheduler().checkOnWorkerThread();
                // The pending list is created lazily on first use and stays on the service for
                // later tasks.
                if (measurementService.pendingTasks == null) {
                    measurementService.pendingTasks = new ArrayList<>();
                }
                measurementService.pendingTasks.add(task);
                ((MeasurementService) target).processQueue();
                return;
            }
            // Kind 14: builds the service's upload components in order (setup, database, config
            // loader, config store, batch uploader, event batcher, factory). Uneven pendingInits
            // and completedInits counts are logged, not thrown. It then prepares the database,
            // deletes stale trigger URIs, stamps the first start time and calls onStarted.
            case 14: {
                MeasurementService service = (MeasurementService) payload;
                service.getScheduler().checkOnWorkerThread();
                service.setup = new ServiceSetup(service);
                DatabaseHelper databaseHelper = new DatabaseHelper(service);
                databaseHelper.initializeService();
                service.database = databaseHelper;
                MeasurementConfig config = service.getConfig();
                ServiceConnectionHandler connectionHandler = service.connectionHandler;
                Preconditions2.checkNotNull(connectionHandler);
                // The config receives the service's connection handler, which must not be null
                // here.
                config.connectionHandler = connectionHandler;
                ConfigLoader configLoader = new ConfigLoader(service);
                configLoader.initializeService();
                service.configLoader = configLoader;
                ConfigStore configStore = new ConfigStore(service);
                configStore.initializeService();
                service.configStore = configStore;
                BatchUploader batchUploader = new BatchUploader(service);
                batchUploader.initializeService();
                service.batchUploader = batchUploader;
                EventBatcher eventBatcher = new EventBatcher(service);
                eventBatcher.initializeService();
                service.eventBatcher = eventBatcher;
                service.componentFactory = new ComponentFactory(service);
                if (service.pendingInits != service.completedInits) {
                    AppLogger logger = service.getLogger();
                    Integer expected = service.pendingInits;
                    Integer initialized = service.completedInits;
                    logger.error.logValues(expected, initialized, "Not all upload components initialized");
                }
                service.initialized = true;
                MeasurementService startedService = (MeasurementService) payload;
                startedService.getScheduler().checkOnWorkerThread();
                DatabaseHelper database = startedService.database;
                MeasurementService.checkRegistered(database);
                database.prepareDatabase();
                DatabaseHelper triggerDatabase = startedService.database;
                MeasurementService.checkRegistered(triggerDatabase);
                triggerDatabase.checkOnWorkerThread();
                triggerDatabase.checkServiceStarted();
                if (triggerDatabase.hasTriggerStorage()) {
                    CachedFlag maxAge = FlagDefinitions.STALE_TRIGGER_URI_AGE;
                    // A resolved max age of zero turns stale-row deletion off.
                    if (((Long) maxAge.resolve(null)).longValue() != 0L) {
                        SQLiteDatabase sqLiteDatabase = triggerDatabase.getDatabase();
                        ((TimeProvider) triggerDatabase.getClock()).getClass();
                        // Deletes rows whose timestamp is more than the max age away from now in
                        // either direction. For example, now 10,000 and max age 3,000 delete rows
                        // below 7,000 or above 13,000.
                        int rowsDeleted = sqLiteDatabase.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.resolve(null))});
                        if (rowsDeleted > 0) {
                            AppLogger logger = triggerDatabase.getLogger();
                            Integer deleted = rowsDeleted;
                            logger.verbose.logValue(deleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // The start time is stamped only once, while the stored value is still zero.
                if (startedService.configLoader.lastStartTime.get() == 0L) {
                    FirstOpenStore lastStartTime = startedService.configLoader.lastStartTime;
                    ((TimeProvider) startedService.getClock()).getClass();
                    lastStartTime.set(System.currentTimeMillis());
                }
                startedService.onStarted();
                return;
            }
            // Kind 15: a canceled source cancels the result task. Otherwise the continuation's
            // return value becomes the result, and a TaskException is unwrapped to its cause when
            // that cause is an Exception.
            case 15:
                if (((Task) target).canceled) {
                    ((ContinuationRunner) payload).resultTask.cancel();
                } else {
                    Object result;
                    try {
                        result = ((ContinuationRunner) payload).continuation.then((TaskResult) target);
                    } catch (TaskException e) {
                        if (e.getCause() instanceof Exception) {
                            ((ContinuationRunner) payload).resultTask.setException((Exception) e.getCause());
                        } else {
                            ((ContinuationRunner) payload).resultTask.setException(e);
                        }
                        return;
                    } catch (Exception e) {
                        ((ContinuationRunner) payload).resultTask.setException(e);
                        return;
                    }
                    ((ContinuationRunner) payload).resultTask.setResult(result);
                }
                return;
            // Kind 16: the continuation returns the next task. A null return fails the runner with
            // a NullPointerException; otherwise the runner is added as result, failure and cancel
            // listener on the shared executor, so the next task's outcome flows on.
            case 16: {
                TaskResult nextTask;
                try {
                    nextTask = (TaskResult) ((ContinuationRunner) payload).continuation.then((TaskResult) target);
                } catch (TaskException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationRunner) payload).resultTask.setException((Exception) e.getCause());
                    } else {
                        ((ContinuationRunner) payload).resultTask.setException(e);
                    }
                    return;
                } catch (Exception e) {
                    ((ContinuationRunner) payload).resultTask.setException(e);
                    return;
                }
                if (nextTask == null) {
                    ((ContinuationRunner) payload).onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    ContinuationRunner runner = (ContinuationRunner) payload;
                    TaskExecutor executor = TaskHelper.EXECUTOR;
                    nextTask.addResultListener(executor, runner);
                    nextTask.addFailureListener(executor, (ContinuationRunner) payload);
                    nextTask.addCancelListener(executor, (ContinuationRunner) payload);
                }
                return;
            }
            case 17:
                notifySuccess();
                return;
            case 18:
                notifyFailure();
                return;
            case 19:
                notifyResult();
                return;
            // Kind 20: the success continuation is kept in the source's lock field and gets the
            // finished result's value. A CancellationException cancels the source, other failures
            // fail it, and on success the source listens to the returned task.
            case 20: {
                Task nextTask;
                try {
                    nextTask = ((SuccessContinuation) ((TaskSource) payload).lock).then(((TaskResult) target).getResult());
                } catch (TaskException e) {
                    if (e.getCause() instanceof Exception) {
                        ((TaskSource) payload).onFailure((Exception) e.getCause());
                    } else {
                        ((TaskSource) payload).onFailure(e);
                    }
                    return;
                } catch (CancellationException e) {
                    ((TaskSource) payload).onCanceled();
                    return;
                } catch (Exception e) {
                    ((TaskSource) payload).onFailure(e);
                    return;
                }
                TaskSource source = (TaskSource) payload;
                TaskExecutor executor = TaskHelper.EXECUTOR;
                nextTask.addResultListener(executor, source);
                nextTask.addFailureListener(executor, (TaskSource) payload);
                nextTask.addCancelListener(executor, (TaskSource) payload);
                return;
            }
            // Kind 21: runs the callable into the task. Exceptions are stored as they are, and
            // other Throwables such as Errors are wrapped in a RuntimeException first.
            case 21:
                try {
                    ((Task) target).setResult(((Callable) payload).call());
                } catch (Exception e) {
                    ((Task) target).setException(e);
                } catch (Throwable e) {
                    ((Task) target).setException(new RuntimeException(e));
                }
                return;
            // Kind 22: the listeners are copied into a new set before iteration, so a listener
            // that changes the registry during its callback does not disturb the loop; the
            // registry's lock is held throughout.
            case 22: {
                ListenerRegistry registry = (ExtractionHost) target;
                bn state = (bn) payload;
                synchronized (registry) {
                    for (Iterator iterator = new HashSet<>(registry.listeners).iterator(); iterator.hasNext();) {
                        StateListener listener = (StateListener) iterator.next();
                        ((UpdateSnackbarListener) listener).onStateUpdate(state);
                    }
                }
                return;
            }
            // Kind 23: applies the bundle to the session under its lock. Only if that returns true
            // does the extraction loop run, and compareAndSet lets one caller loop at a time while
            // others log a warning and return.
            case 23: {
                ExtractionHost host = (ExtractionHost) target;
                Bundle bundle = (Bundle) payload;
                ExtractionSession session = host.session;
                session.getClass();
                if ((Boolean) session.runLocked(new SessionUpdate(session, bundle, 0))) {
                    ExtractionLoop loop = host.extractionLoop;
                    ProviderHolder reporterProvider = loop.reporterProvider;
                    Object[] noArgs = new Object[0];
                    TaggedLogger logger = ExtractionLoop.LOGGER;
                    logger.info("Run extractor loop", noArgs);
                    AtomicBoolean looping = loop.looping;
                    if (looping.compareAndSet(false, true)) {
                        while (true) {
                            pC task;
                            try {
                                // An error getting the next task is logged and, when it names a
                                // session (id 0 or more), reported as that session's failure. The
                                // task then becomes null, which ends the loop just like an empty
                                // queue.
                                task = loop.taskQueue.nextTask();
                            } catch (ExtractionException e) {
                                logger.error("Error while getting next extraction task: %s", e.getMessage());
                                int sessionId = e.sessionId;
                                if (sessionId >= 0) {
                                    ((ExtractionReporter) reporterProvider.get()).notifySessionFailed(sessionId);
                                    loop.handleFailure(sessionId, e);
                                }
                                task = null;
                            }
                            if (task == null) {
                                break;
                            }
                            // Each task goes to the handler for its type. An unknown type is only
                            // logged, and a handler exception fails the task's session but the
                            // loop carries on with the next task.
                            try {
                                if (task instanceof CheckTask) {
                                    loop.checkHandler.handle((CheckTask) task);
                                    continue;
                                }
                                if (task instanceof PatchTask) {
                                    loop.patchHandler.handle((PatchTask) task);
                                    continue;
                                }
                                if (task instanceof ExtractTask) {
                                    loop.extractHandler.handle((ExtractTask) task);
                                    continue;
                                }
                                if (task instanceof VerifyTask) {
                                    loop.verifyHandler.handle((VerifyTask) task);
                                    continue;
                                }
                                if (task instanceof MergeTask) {
                                    loop.mergeHandler.handle((MergeTask) task);
                                    continue;
                                }
                                if (task instanceof CompleteTask) {
                                    loop.completeHandler.handle((CompleteTask) task);
                                    continue;
                                }
                                logger.error("Unknown task type: %s", task.getClass().getName());
                            } catch (Exception e) {
                                logger.error("Error during extraction task: %s", e.getMessage());
                                ((ExtractionReporter) reporterProvider.get()).notifySessionFailed(task.a);
                                loop.handleFailure(task.a, e);
                            }
                        }
                        // Cleared after the queue is drained, so a later call can start the loop
                        // again.
                        looping.set(false);
                        return;
                    }
                    logger.warn("runLoop already looping; return");
                }
                return;
            }
            // Kind 24: passes the intent to the handler's receiver.
            case 24: {
                IntentHandler handler = (IntentHandler) target;
                Intent intent = (Intent) payload;
                handler.receiver.handleIntent(intent);
                return;
            }
            // Kind 25: reports the verify task's status, version and pack name through the
            // runner's reporter; kind 26 does the same for a complete task.
            case 25: {
                EventTaskRunner runner = (EventTaskRunner) target;
                VerifyTask task = (VerifyTask) payload;
                runner.getClass();
                String packName = (String) task.b;
                long version = task.version;
                runner.reporter.report(task.status, version, packName);
                return;
            }
            case 26: {
                ExtractorTaskRunner runner = (ExtractorTaskRunner) target;
                CompleteTask task = (CompleteTask) payload;
                runner.getClass();
                String packName = (String) task.b;
                long version = task.version;
                runner.reporter.report(task.status, version, packName);
                return;
            }
            // Kind 27: the future must already be done. An ExecutionException reports its cause,
            // while RuntimeExceptions and Errors are reported as they are, and on failure the
            // trigger state is not touched.
            case 27: {
                Future future = (Future) target;
                if (future instanceof FutureWrapper) {
                    ((FutureWrapper) future).getClass();
                }
                try {
                    FutureHelper.getDone((Future) target);
                } catch (ExecutionException e) {
                    ((v2_2) payload).o(e.getCause());
                    return;
                } catch (RuntimeException e) {
                    ((v2_2) payload).o(e);
                    return;
                } catch (Error e) {
                    ((v2_2) payload).o(e);
                    return;
                }
                v2_2 registration = (v2_2) payload;
                ((AnalyticsController) registration.E).checkOnWorkerThread();
                // With the reset flag on, x() runs, pending is cleared, the retry count is set
                // back to 1 and success is logged before the queue is processed. Without the flag
                // only pending is cleared, the queue is processed, and then the call is logged.
                if (((AnalyticsController) registration.E).getConfig().isEnabled(null, FlagDefinitions.TRIGGER_REGISTRATION_RESET)) {
                    registration.x();
                    AnalyticsController controller = (AnalyticsController) registration.E;
                    controller.triggerRegistrationPending = false;
                    controller.triggerRetryCount = 1;
                    AppLogger logger = controller.getLogger();
                    String uri = ((TriggerUri) registration.D).uri;
                    logger.debug.logValue(uri, "Successfully registered trigger URI");
                    ((AnalyticsController) registration.E).processTriggerUris();
                } else {
                    AnalyticsController controller = (AnalyticsController) registration.E;
                    controller.triggerRegistrationPending = false;
                    controller.processTriggerUris();
                    AppLogger logger = ((AnalyticsController) registration.E).getLogger();
                    String uri = ((TriggerUri) registration.D).uri;
                    logger.debug.logValue(uri, "registerTriggerAsync ran. uri");
                }
                return;
            }
            // Kind 28: passes the target to the payload's static response handler.
            case 28:
                ResponseHandler.handle((ResponseHandler) payload, (ce) target);
                return;
            // Any kind without its own case unregisters the target network callback from the
            // payload's connectivity manager.
            default:
                ((ConnectivityHolder) payload).connectivityManager.unregisterNetworkCallback((NetworkStateCallback) target);
                return;
        }
    }

    /**
     * Kinds 1 and 27 build a description naming their callback or registration; every other kind
     * uses Object.toString.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 1: {
                c_2 description = new c_2(MeasurementTask.class.getSimpleName());
                BillingCallback callback = (BillingCallback) payload;
                v2_2 entry = new v2_2(1, 0);
                ((v2_2) description.F).E = entry;
                description.F = entry;
                entry.D = callback;
                return description.toString();
            }
            case 27: {
                DescriptionBuilder builder = dw.T(this);
                v2_2 registration = (v2_2) payload;
                c_2 entry = new c_2();
                ((c_2) builder.tail).F = entry;
                builder.tail = entry;
                entry.E = registration;
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * General constructor with target first and payload last. run() still needs each object in the
     * slot its kind expects.
     */
    public MeasurementTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Same fields as above, but with payload first and kind last, so callers must keep the
     * parameter order straight.
     */
    public MeasurementTask(Object payload, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
