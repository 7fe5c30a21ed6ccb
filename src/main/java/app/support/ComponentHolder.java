/*
 * Builds a multi-role holder in which an integer kind picks which of seven untyped slots hold
 * what. Each constructor fills those slots for one role, and the instance methods read them back
 * by casting. The roles include a scoped dependency container that only forwards requests its
 * component declared, a builder for AuthToken, a set of crash-report directories, a web ad loader
 * and a Provider that assembles an IntentHandler. The static helpers delete and create
 * directories, wrap arrays, log an analytics event and bind a dialog layout. Calling a method on a
 * holder of the wrong kind fails at the first cast.
 */
package app.support;

import com.rennero.cairometro.R;
import app.ui.HomeScreen;
import app.ui.EventLogger;

import app.model.AdSize;

import app.net.AdRequest;

import app.loader.ThreadPoolConfig;
import app.loader.IntentHandler;
import app.loader.ProviderRef;
import app.loader.CacheConfig;
import app.loader.MeasurementService;
import app.loader.ExtractionHost;
import app.loader.ContextHolder;

import inject.ProviderHolder;
import inject.Provider;
import inject.LazyProvider;

import app.resolve.ProviderResolver;

import app.messaging.TaskDispatcher;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.l_2;
import com.google.android.gms.internal.ads.G6_2;
import com.google.android.gms.internal.ads.L6_2;
import com.google.android.gms.internal.ads.Me;
import com.google.android.gms.internal.ads.Ry;
import com.google.android.gms.internal.ads.Ty;
import com.google.android.gms.internal.ads.Vp;
import com.google.android.gms.internal.ads.Vu;
import com.google.android.gms.internal.ads.Yf;
import com.google.android.gms.internal.ads.Zf;
import com.google.android.gms.internal.ads.a5_2;
import com.google.android.gms.internal.ads.cg;
import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.internal.ads.ew;
import com.google.android.gms.internal.ads.i8_2;
import com.google.android.gms.internal.ads.jj;
import com.google.android.gms.internal.ads.k6_2;
import com.google.android.gms.internal.ads.oz;
import com.google.android.gms.internal.ads.pA;
import com.google.android.gms.internal.measurement.v2_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.result.WebAdResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.config.MeasurementConfigKeys;

import app.dependency.Qualified;
import app.dependency.DependencyContainer;
import app.dependency.Dependency;
import app.dependency.ComponentDefinition;
import app.dependency.ComponentRegistry;

import app.flow.DeferredSource;
import app.flow.ProviderSource;

import app.auth.AuthToken;
import app.auth.RegistrationStatus;

import app.text.StringUtils;
import app.util.Hasher;

import app.registry.Registry;
import app.settings.AppSettings;

import app.analytics.AnalyticsManager;
import app.analytics.AnalyticsSession;

import app.environment.AppEnvironment;
import app.environment.EnvironmentModule;

import app.telemetry.Telemetry;

import app.tracking.Tracker;

import app.io.Storage;

import app.feature.FeatureHandle;

import app.report.SettingsState;
import app.report.MetadataStore;
import app.report.EntryList;
import app.report.ReportTask;

import app.callback.Callback;

import app.cache.LruCache;
import app.pool.BoundedCache;

import app.executor.ExecutorRef;
import app.concurrent.Executors;

import app.collection.CompactMap;

import app.module.ModuleFactory;
import app.module.ModuleProvider;
import app.di.ComponentFactory;
import app.di.ComponentProvider;
import app.scope.ScopedProvider;

import app.app.ModuleConfig;

public final class ComponentHolder implements pA, jj, Provider, DependencyContainer {

    // The kind selects the role of this holder; the generic fields are reused per role.
    public int kind;
    /**
     * Each constructor gives these slots its own meaning, so a method works only on a holder built
     * by the matching constructor: a_5 needs the kind 6 slots, getValue needs the kind 13 sets,
     * and buildAuthToken needs the kind 17 fields.
     */
    public Object primary, secondary, tertiary, quaternary, quinary, senary, septenary;

    /**
     * Only kinds 5, 9 and 21 get default slot values here; any other kind returns at once with
     * every slot left null.
     */
    public ComponentHolder(int kind) {
        this.kind = kind;
        if (kind != 5) {
            if (kind != 9) {
                if (kind != 21) {
                    return;
                }
                // Kind 21 stores three long values and one int in the first four slots; nothing
                // else in this class reads them.
                this.primary = 10000000000L;
                this.secondary = 30000000000L;
                this.tertiary = 300000000000L;
                this.quaternary = 10;
                return;
            }
            // Kind 9 starts with two empty CompactMaps in senary and septenary, and the other five
            // slots stay null.
            this.senary = new CompactMap(0);
            this.septenary = new CompactMap(0);
            return;
        }
        // Kind 5 fills tertiary through septenary with fixed defaults: two eh objects, an empty
        // immutable list, oz.G and k6_2.a.
        this.tertiary = new eh(17, null);
        Ry ry = Ty.D;
        oz defaultValue = oz.G;
        this.quaternary = Collections.emptyList();
        this.quinary = oz.G;
        this.senary = new eh(19, null);
        this.septenary = k6_2.a;
    }

    /**
     * Any kind other than 1 builds the crash-report directory tree under the app's files dir; kind
     * 1 instead prepares a tooltip view and its window layout.
     */
    public ComponentHolder(Context context, int i) {
        this.kind = i;
        if (i != 1) {
            // The name from the registered AppSettings picks the per-app folder, so two settings
            // names get separate report trees.
            this.primary = ((AppSettings) Registry.instance.get(context)).name;
            this.secondary = context.getFilesDir();
            String str;
            if (!((String) this.primary).isEmpty()) {
                StringBuilder append = new StringBuilder(".crashlytics.v3").append(File.separator);
                String name = (String) this.primary;
                // Names over 40 characters are hashed, and shorter ones have every character
                // outside letters, digits and dots replaced by an underscore, so "my app:1"
                // becomes ".crashlytics.v3/my_app_1".
                str = append.append(name.length() > 40 ? Hasher.hash(name) : name.replaceAll("[^a-zA-Z0-9.]", "_")).toString();
            } else {
                // An empty name falls back to one fixed folder shared by every caller.
                str = ".com.google.firebase.crashlytics.files.v1";
            }
            // The root is created before its four subfolders because each subfolder path is built
            // from tertiary.
            File file = new File((File) this.secondary, str);
            ensureDirectory(file);
            this.tertiary = file;
            File file2 = new File((File) this.tertiary, "open-sessions");
            ensureDirectory(file2);
            this.quaternary = file2;
            File file3 = new File((File) this.tertiary, "reports");
            ensureDirectory(file3);
            this.quinary = file3;
            File file4 = new File((File) this.tertiary, "priority-reports");
            ensureDirectory(file4);
            this.senary = file4;
            File file5 = new File((File) this.tertiary, "native-reports");
            ensureDirectory(file5);
            this.septenary = file5;
            return;
        }
        // The layout params, rect and two int pairs are allocated first so that the later setup
        // can write into quaternary.
        this.quaternary = new WindowManager.LayoutParams();
        this.quinary = new Rect();
        this.senary = new int[2];
        this.septenary = new int[2];
        this.primary = context;
        // Inflating with a null parent gives a detached view; tertiary holds the TextView with id
        // percent inside it for later text updates.
        View inflate = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
        this.secondary = inflate;
        this.tertiary = (TextView) inflate.findViewById(R.id.percent);
        ((WindowManager.LayoutParams) this.quaternary).setTitle(ComponentHolder.class.getSimpleName());
        ((WindowManager.LayoutParams) this.quaternary).packageName = ((Context) this.primary).getPackageName();
        ((WindowManager.LayoutParams) this.quaternary).type = 1002;
        ((WindowManager.LayoutParams) this.quaternary).width = -2;
        ((WindowManager.LayoutParams) this.quaternary).height = -2;
        ((WindowManager.LayoutParams) this.quaternary).format = -3;
        ((WindowManager.LayoutParams) this.quaternary).windowAnimations = 2132082692;
        ((WindowManager.LayoutParams) this.quaternary).flags = 24;
    }

    /**
     * Stores the inputs that a_5 later uses to build a web ad view, with the URL to load in
     * primary.
     */
    public ComponentHolder(Context context, a5_2 a5Var, AnalyticsSession analyticsSession, AdRequest adRequest, Vp vp, Vu vu, String str) {
        this.kind = 6;
        this.secondary = context;
        this.tertiary = a5Var;
        this.quaternary = analyticsSession;
        this.quinary = adRequest;
        this.senary = vp;
        this.septenary = vu;
        this.primary = str;
    }

    /**
     * Builds a small provider graph. Each ComponentFactory.create result is stored before the next
     * step because later providers take earlier ones as inputs, and primary points back to this
     * holder.
     */
    public ComponentHolder(ModuleConfig moduleConfig) {
        this.kind = 11;
        this.primary = this;
        ModuleFactory moduleFactory = new ModuleFactory(moduleConfig);
        this.secondary = moduleFactory;
        ComponentProvider moduleProvider = ComponentFactory.create(new ModuleProvider(0, moduleFactory));
        this.tertiary = moduleProvider;
        // quaternary combines the module factory with moduleProvider, so it must come after
        // tertiary is set.
        this.quaternary = ComponentFactory.create(new v2_2((ComponentProvider) this.secondary, moduleProvider, 10));
        ComponentProvider scopedProvider = ComponentFactory.create(new ScopedProvider(1, (ComponentProvider) this.secondary));
        this.quinary = scopedProvider;
        // The measurement provider depends on quaternary, the scoped provider and the factory, and
        // septenary wraps it in a Callback, which makes it the last link in the chain.
        ComponentProvider measurementProvider = ComponentFactory.create(new com.google.android.gms.internal.measurement.c_2((ComponentProvider) this.quaternary, scopedProvider, (ComponentProvider) this.secondary, 5));
        this.senary = measurementProvider;
        this.septenary = ComponentFactory.create(new Callback(26, measurementProvider));
    }

    public ComponentHolder(Storage storage, EnvironmentModule environmentModule, EnvironmentModule environmentModule2, EnvironmentModule environmentModule3, EnvironmentModule environmentModule4, EnvironmentModule environmentModule5) {
        this.kind = 4;
        this.primary = storage;
        this.secondary = environmentModule;
        this.tertiary = environmentModule2;
        this.quaternary = environmentModule3;
        this.quinary = environmentModule4;
        this.senary = environmentModule5;
    }

    /**
     * The BoundedCache is built first and is given this holder through Callback(14, this),
     * together with an LRU cache of capacity 150 and the default executor.
     */
    public ComponentHolder(FeatureHandle featureHandle, FeatureHandle featureHandle2, FeatureHandle featureHandle3, FeatureHandle featureHandle4, HomeScreen homeScreen, EventLogger eventLogger) {
        this.kind = 2;
        Callback out = new Callback(14, this);
        LruCache cache = new LruCache(150);
        ExecutorRef executorRef = Executors.defaultExecutor;
        this.septenary = new BoundedCache(cache, out, executorRef, 20);
        this.primary = featureHandle;
        this.secondary = featureHandle2;
        this.tertiary = featureHandle3;
        this.quaternary = featureHandle4;
        this.quinary = homeScreen;
        this.senary = eventLogger;
    }

    /**
     * The action list and key map start empty, and the WebView, the two strings and the ew object
     * are stored as given.
     */
    public ComponentHolder(i8_2 i8Var, WebView webView, String str, String str2, ew ewVar) {
        this.kind = 10;
        this.quaternary = new ArrayList();
        this.quinary = new HashMap();
        this.secondary = i8Var;
        this.tertiary = webView;
        this.septenary = ewVar;
        this.senary = str;
        this.primary = str2;
    }

    /**
     * Generic form that stores seven values in slot order under a caller-chosen kind; inflate uses
     * it with kind 18 for a view binding.
     */
    public ComponentHolder(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.quaternary = obj4;
        this.quinary = obj5;
        this.senary = obj6;
        this.septenary = obj7;
    }

    /**
     * Kind 14 keeps two l_2 settings bound to this holder, one built with false in quaternary and
     * one with true in quinary. markRequested uses the quinary one, and the dispatcher in tertiary
     * runs the queued tasks.
     */
    public ComponentHolder(String str, ComponentHolder componentHolder, TaskDispatcher taskDispatcher) {
        this.kind = 14;
        this.quaternary = new l_2(this, false);
        this.quinary = new l_2(this, true);
        this.senary = new EntryList();
        // The marked reference starts with a null value and an unset mark.
        this.septenary = new AtomicMarkableReference(null, false);
        this.primary = str;
        this.secondary = new MetadataStore(componentHolder);
        this.tertiary = taskDispatcher;
    }

    // Sorts the declared dependencies by the way they may be requested.
    public ComponentHolder(ComponentDefinition componentDefinition, ComponentRegistry componentRegistry) {
        this.kind = 13;
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashSet hashSet3 = new HashSet();
        HashSet hashSet4 = new HashSet();
        HashSet hashSet5 = new HashSet();
        for (Dependency dependency : (Set<Dependency>) componentDefinition.dependencies) {
            // An injection of 0 means the dependency is requested directly; a type of 2 means it
            // is requested as a set.
            boolean isDirect = dependency.injection == 0;
            int type = dependency.type;
            Qualified qualified = dependency.qualified;
            if (isDirect) {
                // Direct set dependencies go to quaternary for getSet, and every other direct one
                // goes to primary for getValue and getDependency.
                if (type == 2) {
                    hashSet4.add(qualified);
                } else {
                    hashSet.add(qualified);
                }
            } else if (dependency.injection == 2) {
                hashSet3.add(qualified);
            } else if (type == 2) {
                hashSet5.add(qualified);
            } else {
                hashSet2.add(qualified);
            }
        }
        // A component that tracks at least one event may also request the Tracker directly.
        Set set = componentDefinition.trackedEvents;
        if (!set.isEmpty()) {
            hashSet.add(Qualified.of(Tracker.class));
        }
        // The sets are wrapped unmodifiable so that the allow-lists checked by the getters cannot
        // change after construction.
        this.primary = Collections.unmodifiableSet(hashSet);
        this.secondary = Collections.unmodifiableSet(hashSet2);
        this.tertiary = Collections.unmodifiableSet(hashSet3);
        this.quaternary = Collections.unmodifiableSet(hashSet4);
        this.quinary = Collections.unmodifiableSet(hashSet5);
        this.senary = set;
        this.septenary = componentRegistry;
    }

    /**
     * Copies every AuthToken field into a slot so that one field can be changed before
     * buildAuthToken makes a new token.
     */
    public ComponentHolder(AuthToken authToken) {
        this.kind = 17;
        this.primary = authToken.id;
        this.secondary = authToken.registrationStatus;
        this.tertiary = authToken.token;
        this.quaternary = authToken.secondaryToken;
        this.quinary = authToken.expiresInSecs;
        this.senary = authToken.tokenCreationEpochInSecs;
        this.septenary = authToken.message;
    }

    public ComponentHolder(AuthToken authToken, int i) {
        this(authToken);
    }

    /**
     * Deletes the children first because File.delete fails on a non-empty directory. listFiles
     * returns null for a plain file, and the result reports only whether the top entry was
     * removed.
     */
    public static boolean deleteRecursively(File file) {
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File file2 : listFiles) {
                deleteRecursively(file2);
            }
        }
        return file.delete();
    }

    /**
     * Synchronized so that two threads cannot race between the checks, the delete and mkdirs on
     * the same path.
     */
    public static synchronized void ensureDirectory(File file) {
        String format;
        String str = "FirebaseCrashlytics";
        // An existing directory returns early; without this, mkdirs would return false and log a
        // spurious error.
        if (file.exists()) {
            if (file.isDirectory()) {
                return;
            }
            // A plain file sitting at the wanted path is removed so that a directory can be
            // created there.
            format = "Unexpected non-directory file: " + file + "; deleting file and creating new directory.";
            if (Log.isLoggable(str, 3)) {
                Log.d(str, format, (Throwable) null);
            }
            file.delete();
        }
        // mkdirs also creates missing parents; a failure is only logged and not thrown.
        if (!file.mkdirs()) {
            format = String.format(Locale.US, "Could not create Crashlytics-specific directory: %s", new Object[]{file});
            Log.e(str, format, (Throwable) null);
        }
    }

    /**
     * A null array gives an empty immutable list, and any other array gives a fixed-size list
     * backed by it.
     */
    public static List toList(Object[] objArr) {
        return objArr == null ? Collections.emptyList() : Arrays.asList(objArr);
    }

    /**
     * Logs a no_ads_fallback event tagged with the given flow name under the app id from the
     * shared environment config.
     */
    public static void sendNoAdsFallback(Context context, String str) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", str);
        AppEnvironment appEnvironment = AppEnvironment.instance;
        AnalyticsManager analyticsManager = appEnvironment.analyticsManager;
        String str2 = appEnvironment.config.appId;
        AnalyticsManager.logEvent(context, str2, bundle, new Callback(19, analyticsManager));
    }

    /**
     * Builds a web ad view from the kind 6 slots, loads the URL from primary into it and returns
     * the result object tied to that view.
     */
    @Override
    public final WebAdResult a_5() throws Zf {
        Me me = Telemetry.instance.adWebViewFactory;
        Context context = (Context) this.secondary;
        // The four arguments are passed as-is to AdSize; their meaning lies in that class.
        AdSize adSize = new AdSize(0, 0, 0, 3);
        a5_2 a5Var = (a5_2) this.tertiary;
        Vp vp = (Vp) this.senary;
        AdRequest adRequest = (AdRequest) this.quinary;
        AnalyticsSession analyticsSession = (AnalyticsSession) this.quaternary;
        cg adView = Me.g(context, adRequest, analyticsSession, null, adSize, a5Var, new L6_2(), null, vp, null, null, (Vu) this.septenary, "", false, false);
        G6_2 result = new G6_2(adView);
        // The Yf wrapper around the result is set on the view before loadUrl, so it is in place
        // when loading begins.
        adView.X().I = new Yf(result);
        adView.C.loadUrl((String) this.primary);
        return result;
    }

    /**
     * Creates the named subfolder under the open-sessions directory in quaternary and returns a
     * path for the file inside it without creating the file, so ("abc", "log") gives
     * open-sessions/abc/log.
     */
    public final File getOrCreateFile(String str, String str2) {
        File file = new File((File) this.quaternary, str);
        file.mkdirs();
        return new File(file, str2);
    }

    /**
     * Resolves the injected values at call time, then builds the IntentHandler from the storage
     * folder, extraction host, context, measurement service and a ProviderHolder.
     */
    @Override
    public final Object get() {
        String str = (String) ((LazyProvider) this.primary).get();
        ExtractionHost extractionHost = (ExtractionHost) ((LazyProvider) this.secondary).get();
        ThreadPoolConfig threadPoolConfig = (ThreadPoolConfig) ((LazyProvider) this.tertiary).get();
        Context context = ((ContextHolder) this.quaternary).getContext();
        MeasurementService measurementService = (MeasurementService) ((LazyProvider) this.quinary).get();
        // The senary provider is not called directly; ProviderResolver turns it into a
        // ProviderRef, which the ProviderHolder then wraps.
        ProviderRef providerRef = ProviderResolver.resolve((LazyProvider) this.senary);
        ProviderHolder providerHolder = new ProviderHolder(providerRef);
        CacheConfig cacheConfig = (CacheConfig) ((LazyProvider) this.septenary).get();
        Object instance = IntentHandler.instance;
        File file;
        // A non-null name selects a subfolder of the external files dir, and a null name uses that
        // dir itself.
        if (str != null) {
            File externalFilesDir = context.getExternalFilesDir(null);
            file = new File(externalFilesDir, str);
        } else {
            file = context.getExternalFilesDir(null);
        }
        return new IntentHandler(file, extractionHost, context, measurementService, providerHolder);
    }

    /**
     * Collects the names of every missing required field before throwing, so one exception lists
     * them all. With only registrationStatus unset the message is "Missing required properties:
     * registrationStatus". id, both tokens and message may stay null.
     */
    public final AuthToken buildAuthToken() {
        String concat = ((RegistrationStatus) this.secondary) == null ? " registrationStatus" : "";
        if (((Long) this.quinary) == null) {
            concat = concat.concat(" expiresInSecs");
        }
        if (((Long) this.senary) == null) {
            concat = StringUtils.append(concat, " tokenCreationEpochInSecs");
        }
        if (!concat.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(concat));
        }
        return new AuthToken((String) this.primary, (RegistrationStatus) this.secondary, (String) this.tertiary, (String) this.quaternary, (Long) this.quinary, (Long) this.senary, (String) this.septenary);
    }

    /**
     * Looks up the name directly under the app files dir in secondary and logs at debug level only
     * if the tree existed and deleteRecursively reported the top entry removed.
     */
    public final void deleteFileSystem(String str) {
        File file = new File((File) this.secondary, str);
        if (file.exists() && deleteRecursively(file)) {
            String format = String.format(Locale.US, "Deleted previous Crashlytics file system: %s", new Object[]{file.getPath()});
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", format, (Throwable) null);
            }
        }
    }

    /**
     * Forwards a deferred request to the container in septenary only if the component declared it
     * as deferred; otherwise it throws with a message naming the type.
     */
    @Override
    public final DeferredSource getDeferred(Qualified qualified) {
        if (((Set) this.tertiary).contains(qualified)) {
            return ((DependencyContainer) this.septenary).getDeferred(qualified);
        }
        throw new MeasurementConfigKeys(String.format("Attempting to request an undeclared dependency Deferred<%s>.", new Object[]{qualified}), 14);
    }

    /**
     * Direct requests by class are checked against the primary allow-list before being forwarded.
     */
    @Override
    public final Object getDependency(Class cls) {
        if (((Set) this.primary).contains(Qualified.of(cls))) {
            // Tracker requests, like any other, get the container's instance.
            return ((DependencyContainer) this.septenary).getDependency(cls);
        }
        // An undeclared class fails here even if the container in septenary could supply it.
        throw new MeasurementConfigKeys(String.format("Attempting to request an undeclared dependency %s.", new Object[]{cls}), 14);
    }

    @Override
    public final ProviderSource getProvider(Class cls) {
        return getProviderFor(Qualified.of(cls));
    }

    /**
     * Set requests are allowed only for direct set dependencies in quaternary; for example, a
     * dependency with injection 0 and type 2 passes here but makes getValue throw.
     */
    @Override
    public final Set getSet(Qualified qualified) {
        if (((Set) this.quaternary).contains(qualified)) {
            return ((DependencyContainer) this.septenary).getSet(qualified);
        }
        throw new MeasurementConfigKeys(String.format("Attempting to request an undeclared dependency Set<%s>.", new Object[]{qualified}), 14);
    }

    /**
     * Only dependencies sorted into secondary may be fetched as a Provider; deferred and set ones
     * throw here.
     */
    @Override
    public final ProviderSource getProviderFor(Qualified qualified) {
        if (((Set) this.secondary).contains(qualified)) {
            return ((DependencyContainer) this.septenary).getProviderFor(qualified);
        }
        throw new MeasurementConfigKeys(String.format("Attempting to request an undeclared dependency Provider<%s>.", new Object[]{qualified}), 14);
    }

    /**
     * Same rule as getDependency, keyed by a Qualified instead of a class.
     */
    @Override
    public final Object getValue(Qualified qualified) {
        if (((Set) this.primary).contains(qualified)) {
            return ((DependencyContainer) this.septenary).getValue(qualified);
        }
        throw new MeasurementConfigKeys(String.format("Attempting to request an undeclared dependency %s.", new Object[]{qualified}), 14);
    }

    public final Set getSetFor(Class cls) {
        return getSet(Qualified.of(cls));
    }

    @Override
    public final DeferredSource getDeferredFor(Class cls) {
        return getDeferred(Qualified.of(cls));
    }

    /**
     * Inflates the dialog layout detached from any parent and binds its six child views in a fixed
     * order into a kind 18 holder, with the root in primary.
     */
    public static ComponentHolder inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.dialog_save_road, null, false);
        // i is updated before each lookup so that, when one fails, the exception below names the
        // id that was missing.
        int i = R.id.dialogIcon;
        ImageView imageView = (ImageView) d_2.h(inflate, R.id.dialogIcon);
        if (imageView != null) {
            i = R.id.descriptionText;
            TextInputLayout textInputLayout = (TextInputLayout) d_2.h(inflate, R.id.descriptionText);
            if (textInputLayout != null) {
                i = R.id.actionButton;
                MaterialButton materialButton = (MaterialButton) d_2.h(inflate, R.id.actionButton);
                if (materialButton != null) {
                    i = R.id.dialogMessage;
                    MaterialTextView materialTextView = (MaterialTextView) d_2.h(inflate, R.id.dialogMessage);
                    if (materialTextView != null) {
                        i = R.id.nameLayout;
                        TextInputLayout textInputLayout2 = (TextInputLayout) d_2.h(inflate, R.id.nameLayout);
                        if (textInputLayout2 != null) {
                            i = R.id.rowLayout;
                            MaterialCardView materialCardView = (MaterialCardView) d_2.h(inflate, R.id.rowLayout);
                            if (materialCardView != null) {
                                return new ComponentHolder((RelativeLayout) inflate, imageView, textInputLayout, materialButton, materialTextView, textInputLayout2, materialCardView, 18);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, a missing action button gives a
        // message with the resource name of R.id.actionButton.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Marks the setting state in quinary as requested when it reports str as requested, then tries
     * to queue one ReportTask on the dispatcher; if str is not requested, nothing changes and
     * nothing is queued.
     */
    public final void markRequested(String str) {
        l_2 setting = (l_2) this.quinary;
        synchronized (setting) {
            // The check and the mark happen under the setting's lock so that the reference and its
            // mark change together.
            if (!((SettingsState) ((AtomicMarkableReference) setting.E).getReference()).isRequested(str)) {
                return;
            }
            AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) setting.E;
            // Keeps the same SettingsState but sets the mark to true.
            atomicMarkableReference.set((SettingsState) atomicMarkableReference.getReference(), true);
        }
        ReportTask task = new ReportTask(0, setting);
        AtomicReference atomicReference = (AtomicReference) setting.F;
        // Only one pending task is queued at a time.
        do {
            // The compare-and-set succeeds only while no task is pending; if it fails and a task
            // is already there, the loop ends without submitting, and it retries only when the
            // slot turned null in the meantime.
            if (atomicReference.compareAndSet((Object) null, task)) {
                ((TaskDispatcher) ((ComponentHolder) setting.G).tertiary).submit(task);
                return;
            }
        } while (atomicReference.get() == null);
    }

    /**
     * Rejects null at once so that buildAuthToken will not later report registrationStatus as
     * missing because of this setter.
     */
    public final void setRegistrationStatus(RegistrationStatus registrationStatus) {
        if (registrationStatus == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.secondary = registrationStatus;
    }
}
