/*
 * Packs many unrelated callback and helper roles into one object: each constructor picks an int
 * kind and a single obj collaborator whose runtime type depends on that kind. Most methods cast
 * obj to the type they need and delegate to it, so an instance only supports the methods that
 * match what it was built with, and any other call fails with ClassCastException. Three methods
 * switch on kind instead: activity-result delivery, window-insets application and toString. The
 * cache methods build cleaned-up file names, look for existing cache files in JSON, ZIP, GZIP
 * order and stream downloads into .temp-marked files. The consent methods keep a per-type source
 * map that is written to and read back from a string of codes.
 */
package lottie.network;

import modelloading.EventLogger;
import modelloading.LoaderFactory;
import modelloading.LoaderRegistry;
import modelloading.TaskScheduler;
import modelloading.UriModelLoader;

import widgets.VisibilityCallback;

import viewcompat.ClockSource;
import viewcompat.InsetsBuilder20;
import viewcompat.InsetsBuilder29;
import viewcompat.InsetsBuilder30;
import viewcompat.InsetsBuilderBase;
import viewcompat.InsetsController30;
import viewcompat.InsetsControllerBase;
import viewcompat.InsetsImpl;
import viewcompat.MeasurementConfigKeys;
import viewcompat.ViewInsetsDispatcher;
import viewcompat.WindowInsetsWrapper;

import accessibility.ViewCommand;

import strings.StringUtil;

import webkit.WebViewProviderSource;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.data.e_2;
import com.google.android.gms.internal.ads.He;
import com.google.android.gms.internal.ads.M3_2;
import com.google.android.gms.internal.ads.O3_2;
import com.google.android.gms.internal.measurement.Y1_2;
import com.google.android.gms.internal.play_billing.m0_2;
import com.google.android.material.appbar.AppBarLayout;

import activityresult.ConnectionManager;
import activityresult.ResultCallback;
import activityresult.ResultData;

import appcompat.CompatDelegate;

import app.analytics.AppLogger;
import app.analytics.AppMeasurementHost;
import measurement.ConsentSource;
import app.analytics.ConsentType;
import measurement.LogCallback;
import app.analytics.MeasurementService;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import paging.PageChangeListener;

import fragment.FragmentRegistry;
import fragment.LaunchedFragmentInfo;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import collection.CompactMap;

import store.FragmentStore;

import provider.QueryClient;
import pool.InstanceFactory;
import listeners.ProgressListener;
import boundary.BoundaryCasts;
import enginecache.DigestHolder;
import eventsource.EventTarget;
import pageraccess.PagerAccessibilityProvider;
import cachedir.CacheDirProvider;
import graphics.InsetValues;
import coordinator.ChildLayoutParams;

public class NetworkCacheHelper implements MeasurementConfigKeys, PageChangeListener, QueryClient, ResultCallback,
        ViewCommand, WebViewProviderSource, InstanceFactory, LoaderFactory, TaskScheduler, M3_2, ProgressListener,
        LogCallback {
    // Selects which of the shared behaviours this instance performs.
    public final int kind;
    /**
     * Holds the collaborator for the chosen kind, for example an AtomicInteger for 7, an EnumMap
     * keyed by ConsentType for 22, a ContentProviderClient for 5 or an insets controller for 6;
     * methods cast it to the type they expect.
     */
    public final Object obj;

    /**
     * Kind 7 wraps a counter that starts at zero.
     */
    public NetworkCacheHelper() {
        this.kind = 7;
        this.obj = new AtomicInteger(0);
    }

    /**
     * Builds an empty kind-22 consent map without reading its int argument; fromConsentString
     * returns this form for any string it rejects.
     */
    public NetworkCacheHelper(int unused) {
        this.kind = 22;
        this.obj = new EnumMap<>(ConsentType.class);
    }

    public NetworkCacheHelper(int kind, Object obj) {
        this.kind = kind;
        this.obj = obj;
    }

    /**
     * acquireUnstableContentProviderClient returns null when no provider matches the URI, which is
     * why query and close test obj for null.
     */
    public NetworkCacheHelper(Context context, Uri uri) {
        this.kind = 5;
        this.obj = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public NetworkCacheHelper(View view) {
        this.kind = 6;
        InsetsControllerBase controller;
        // From API 30 on, the controller is backed by the platform controller; older releases get
        // the base controller, and both are stored under kind 6.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsController30 controller30 = new InsetsController30(view);
            controller = controller30;
            controller30.view = view;
        } else {
            controller = new InsetsControllerBase(view);
        }
        this.obj = controller;
    }

    /**
     * Wraps an existing platform controller directly, with no view attached.
     */
    public NetworkCacheHelper(WindowInsetsController windowInsetsController) {
        this.kind = 6;
        InsetsController30 controller30 = new InsetsController30(null);
        controller30.controller = windowInsetsController;
        this.obj = controller30;
    }

    public NetworkCacheHelper(Object obj) {
        this.kind = 23;
        this.obj = obj;
    }

    /**
     * Copies the entries into a fresh map, so later puts on this instance leave the caller's map
     * unchanged.
     */
    public NetworkCacheHelper(EnumMap<ConsentType, ConsentSource> enumMap) {
        this.kind = 22;
        this.obj = new EnumMap<>(ConsentType.class);
        ((EnumMap) this.obj).putAll(enumMap);
    }

    /**
     * Reads the format that toString writes: a leading '1', then one code character for each
     * ConsentType in declaration order; a null string throws NullPointerException.
     */
    public static NetworkCacheHelper fromConsentString(String string) {
        EnumMap<ConsentType, ConsentSource> enumMap = new EnumMap<>(ConsentType.class);
        // A string that is shorter than the number of types, or that does not start with '1',
        // gives an empty map.
        if (string.length() >= ConsentType.values().length && string.charAt(0) == '1') {
            ConsentType[] consentTypes = ConsentType.values();
            // Index 0 holds the '1' marker, so the codes start at index 1.
            int index = 1;
            for (ConsentType value : consentTypes) {
                char code = string.charAt(index);
                index = index + 1;
                // A code character that matches no ConsentSource leaves that type as UNSET.
                ConsentSource source = ConsentSource.UNSET;
                for (ConsentSource candidate : ConsentSource.values()) {
                    if (candidate.code == code) {
                        source = candidate;
                        break;
                    }
                }
                enumMap.put(value, source);
            }
            return new NetworkCacheHelper(enumMap);
        }
        return new NetworkCacheHelper(0);
    }

    /**
     * Accepts only data URLs that start with data:image and carry ;base64 before the first comma,
     * and it decodes everything after that comma.
     */
    public static ByteArrayInputStream decodeImageDataUrl(String string) {
        if (!string.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the character code of ','.
        int n = string.indexOf(44);
        if (n == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        // For example, data:image/png;base64,AAAA passes this check, while data:image/png,AAAA
        // throws.
        if (!string.substring(0, n).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        // Flag 0 is Base64.DEFAULT; a payload that is not valid base64 makes Base64.decode throw
        // IllegalArgumentException.
        return new ByteArrayInputStream(Base64.decode(string.substring(n + 1), 0));
    }

    public static String cacheFileName(String string, CacheFileType cacheFileType, boolean bl) {
        String extension = cacheFileType.extension;
        if (bl) {
            extension = StringUtil.concat(".temp", extension);
        }
        String name = string.replaceAll("\\W+", "");
        // Limits key plus extension to 242 characters; the 13-character prefix brings the whole
        // name to at most 255.
        int maxLength = 242 - extension.length();
        // A key that is too long is replaced by the 32-digit hex MD5 of the cleaned key; for
        // example, a 300-character key with .json becomes lottie_cache_ followed by 32 hex digits
        // and .json.
        if (name.length() > maxLength) {
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
                // When MD5 is not available, the key is cut to maxLength instead.
                name = name.substring(0, maxLength);
                return ConnectionManager.concat("lottie_cache_", name, extension);
            }
            byte[] hash = digest.digest(name.getBytes());
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < hash.length; i++) {
                // The %02x format with a Byte writes negative bytes as unsigned values, so every
                // byte gives exactly two hex digits.
                builder.append(String.format("%02x", Byte.valueOf(hash[i])));
            }
            name = builder.toString();
        }
        return ConnectionManager.concat("lottie_cache_", name, extension);
    }

    /**
     * Needs obj to be a CacheDirProvider, and it resolves lottie_network_cache under the app cache
     * directory on every call.
     */
    public final File getNetworkCacheDir() {
        Context context = (Context) ((CacheDirProvider) this.obj).context;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file that holds the directory's name is deleted first, so that mkdirs can create
        // the directory.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Tries the non-temp names for JSON, ZIP and GZIP in that order and returns the first that
     * exists, or null if none does; the .temp-marked files written by writeCacheFile are never
     * among these names.
     */
    public final File findCachedFile(String string) {
        File file = new File(this.getNetworkCacheDir(), NetworkCacheHelper.cacheFileName(string, CacheFileType.JSON, false));
        if (file.exists()) {
            return file;
        }
        file = new File(this.getNetworkCacheDir(), NetworkCacheHelper.cacheFileName(string, CacheFileType.ZIP, false));
        if (file.exists()) {
            return file;
        }
        file = new File(this.getNetworkCacheDir(), NetworkCacheHelper.cacheFileName(string, CacheFileType.GZIP, false));
        if (file.exists()) {
            return file;
        }
        return null;
    }

    /**
     * Streams inputStream into the .temp-marked cache file for this key and type, replacing any
     * earlier file of that name, and returns the file.
     */
    public final File writeCacheFile(String string, InputStream inputStream, CacheFileType cacheFileType) throws IOException {
        String fileName = NetworkCacheHelper.cacheFileName(string, cacheFileType, true);
        File file = new File(this.getNetworkCacheDir(), fileName);
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Copies 1 KB at a time until read returns -1.
                byte[] buffer = new byte[1024];
                int n;
                while ((n = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, n);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    /**
     * Needs a kind-5 instance. Runs the selection "query = ?" with selectionArgs, no sort order
     * and no cancellation signal, and returns null when no client was acquired or the provider
     * throws RemoteException.
     */
    @Override
    public final Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        if ((ContentProviderClient) this.obj == null) {
            return null;
        }
        try {
            return ((ContentProviderClient) this.obj).query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException remoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", remoteException);
            return null;
        }
    }

    @Override
    public final void b(O3_2 o3_2) {
        ((He) this.obj).d(o3_2);
    }

    /**
     * Returns a new SHA-256 holder on each call; a missing algorithm is rethrown as an unchecked
     * RuntimeException.
     */
    @Override
    public final Object getHasher() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            throw new RuntimeException(noSuchAlgorithmException);
        }
    }

    /**
     * Releases the kind-5 provider client, and does nothing when none was acquired.
     */
    @Override
    public final void close() {
        if ((ContentProviderClient) this.obj != null) {
            ((ContentProviderClient) this.obj).release();
        }
    }

    /**
     * obj must be the provider factory; the object it returns is adapted to the boundary interface
     * through BoundaryCasts.
     */
    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) BoundaryCasts.castTo(WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.obj).createWebView(webView));
    }

    @Override
    public final String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.obj).getSupportedFeatures();
    }

    /**
     * Scroll state and page offsets are ignored; only onScrolled and onReady are forwarded to obj.
     */
    @Override
    public void onScrollStateChanged(int n) {
    }

    @Override
    public final void onScrolled(int n) {
        ((EventTarget) this.obj).onScrolled(n);
    }

    @Override
    public void onPageScrolled(int n) {
    }

    /**
     * Passes the response unchanged to handleResponse, so obj must be a MeasurementService.
     */
    @Override
    public final void sendLog(String string, int n, Throwable throwable, byte[] arrby, Map map) {
        ((MeasurementService) this.obj).handleResponse(string, n, throwable, arrby, map);
    }

    @Override
    public final void onReady() {
        ((EventTarget) this.obj).onReady();
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryCasts.castTo(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.obj).getStatics());
    }

    /**
     * Asks provider.pager, not the view argument, to go to currentItem + 1 through c(nextItem,
     * true), but only when its T flag is set; for example, on item 2 it requests item 3. It
     * returns true either way.
     */
    @Override
    public final boolean perform(View view) {
        ViewPager2 viewPager = (ViewPager2) view;
        PagerAccessibilityProvider provider = (PagerAccessibilityProvider) this.obj;
        int nextItem = viewPager.getCurrentItem() + 1;
        ViewPager2 pager = provider.pager;
        if (pager.T) {
            pager.c(nextItem, true);
        }
        return true;
    }

    @Override
    public void onPageScrolled(int n, float f4) {
    }

    @Override
    public final void onActivityResultDelivered(Object object) {
        // Kind 9 treats the result as a permission map; every other kind treats obj as the billing
        // activity and the result as ResultData.
        switch (this.kind) {
            case 9: {
                Map map = (Map) object;
                // Relies on keySet and values iterating in the same order, so that each permission
                // name lines up with its result by index.
                String[] permissions = (String[]) map.keySet().toArray(new String[0]);
                ArrayList grantedList = new ArrayList<>(map.values());
                int[] grantResults = new int[grantedList.size()];
                for (int i = 0; i < grantedList.size(); i++) {
                    // true becomes 0 (granted) and false becomes -1 (denied); for example,
                    // {CAMERA=true, RECORD_AUDIO=false} gives [0, -1].
                    grantResults[i] = ((Boolean) grantedList.get(i)).booleanValue() ? 0 : -1;
                }
                // Removes the first pending launch record; when none is pending, only a warning is
                // logged.
                LaunchedFragmentInfo info = (LaunchedFragmentInfo) ((FragmentRegistry) this.obj).launchedFragments.pollFirst();
                String message;
                if (info == null) {
                    message = "No permissions were requested for " + this;
                } else {
                    FragmentStore store = ((FragmentRegistry) this.obj).fragmentStore;
                    String who = info.who;
                    androidx.fragment.app.Fragment fragment = store.findFragmentByWho(who);
                    // The result goes to the fragment found by the record's who key; if that
                    // fragment is no longer in the store, only a warning is logged.
                    if (fragment != null) {
                        fragment.onRequestPermissionsResult(info.requestCode, permissions, grantResults);
                        return;
                    }
                    message = "Permission request result delivered for unknown Fragment " + who;
                }
                Log.w("FragmentManager", message);
                return;
            }
            default: {
                ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.obj;
                ResultData result = (ResultData) object;
                Intent intent = result.data;
                int responseCode = m0_2.c(intent, "ProxyBillingActivityV2").a;
                ResultReceiver resultReceiver = proxyBillingActivityV2.Z;
                // The receiver, when present, gets the response code together with the intent
                // extras, or null extras when no intent came back.
                if (resultReceiver != null) {
                    resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
                }
                int resultCode = result.resultCode;
                // Logs unless the activity returned RESULT_OK (-1) and the response code is 0; the
                // activity is finished in every case.
                if (resultCode != -1 || responseCode != 0) {
                    m0_2.f("ProxyBillingActivityV2",
                            "External offer dialog finished with resultCode: " + resultCode
                            + " and billing's responseCode: " + responseCode);
                }
                proxyBillingActivityV2.finish();
                return;
            }
        }
    }

    @Override
    public final e_2 createFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.obj, uri, 1);
    }

    /**
     * Kind 1 corrects the top inset through the delegate, kind 4 serves a CoordinatorLayout and
     * every other kind serves an AppBarLayout; each case returns the insets it settles on.
     */
    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        switch (this.kind) {
            case 1: {
                int top = insets.getSystemWindowInsetTop();
                int newTop = ((CompatDelegate) this.obj).updateStatusGuard(insets, null);
                // The insets are rebuilt only when updateStatusGuard returns a different top; the
                // other three sides are kept, so for example a top of 24 returned as 0 gives
                // (left, 0, right, bottom).
                if (top != newTop) {
                    int left = insets.getSystemWindowInsetLeft();
                    int right = insets.getSystemWindowInsetRight();
                    int bottom = insets.getSystemWindowInsetBottom();
                    int sdk = Build.VERSION.SDK_INT;
                    InsetsBuilderBase builder;
                    // The builder is chosen by API level: 30 and up, then 29, then a fallback for
                    // older releases.
                    if (sdk >= 30) {
                        builder = new InsetsBuilder30(insets);
                    } else if (sdk >= 29) {
                        builder = new InsetsBuilder29(insets);
                    } else {
                        builder = new InsetsBuilder20(insets);
                    }
                    builder.setSystemWindowInsets(InsetValues.of(left, newTop, right, bottom));
                    insets = builder.build();
                }
                WeakHashMap viewStates = ClockSource.viewStates;
                // Lets the view's own dispatch handle the platform insets and adopts its result
                // only when it differs; if toWindowInsets gives null, this step is skipped.
                WindowInsets platformInsets = insets.toWindowInsets();
                if (platformInsets != null) {
                    WindowInsets applied = ViewInsetsDispatcher.onApplyWindowInsets(view, platformInsets);
                    if (!applied.equals(platformInsets)) {
                        insets = WindowInsetsWrapper.fromWindowInsets(view, applied);
                    }
                }
                return insets;
            }
            case 4: {
                CoordinatorLayout layout = (CoordinatorLayout) this.obj;
                // Changes are made only when the insets differ from those stored: the new insets
                // are kept, a positive top inset is recorded, and drawing is turned off only when
                // that is false and there is no background.
                if (!Objects.equals(layout.P, insets)) {
                    layout.P = insets;
                    boolean bl = insets.getSystemWindowInsetTop() > 0;
                    layout.Q = bl;
                    layout.setWillNotDraw(!bl && layout.getBackground() == null);
                    InsetsImpl impl = insets.impl;
                    if (!impl.isConsumed()) {
                        int childCount = layout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View child = layout.getChildAt(i);
                            WeakHashMap viewStates = ClockSource.viewStates;
                            if (child.getFitsSystemWindows() && ((ChildLayoutParams) child.getLayoutParams()).behavior != null
                                    && impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    // A layout pass is requested only on this changed path.
                    layout.requestLayout();
                }
                return insets;
            }
            default: {
                AppBarLayout layout = (AppBarLayout) this.obj;
                WeakHashMap viewStates = ClockSource.viewStates;
                WindowInsetsWrapper lastInsets = null;
                // Insets are stored only when the bar fits system windows, and null is stored
                // otherwise; drawing and layout are updated only when that stored value changes.
                if (layout.getFitsSystemWindows()) {
                    lastInsets = insets;
                }
                if (!Objects.equals(layout.I, lastInsets)) {
                    layout.I = lastInsets;
                    // Drawing stays on only when a0_3 is non-null and the top inset is positive.
                    layout.setWillNotDraw(!(layout.a0_3 != null && layout.getTopInset() > 0));
                    layout.requestLayout();
                }
                return insets;
            }
        }
    }

    /**
     * Returns a loader bound to this instance; the registry argument is not read.
     */
    @Override
    public final EventLogger createLoader(LoaderRegistry loaderRegistry) {
        return new UriModelLoader(this);
    }

    /**
     * Sets the view to GONE (8) only when it has a parent, but notifies the callback with 0 in
     * both cases.
     */
    public final void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((VisibilityCallback) this.obj).onVisibilityChanged(0);
    }

    public final void setConsentStatusFromCode(ConsentType consentType, int n) {
        // Codes map as follows: -30 to TCF, -20 and 0 to API, -10 to MANIFEST, 30 to
        // INITIALIZATION and anything else to UNSET; for example, 30 stores INITIALIZATION for the
        // type.
        ConsentSource source = n != -30 ? (n != -20 ? (n != -10 ? (n != 0 ? (n == 30 ? ConsentSource.INITIALIZATION : ConsentSource.UNSET) : ConsentSource.API) : ConsentSource.MANIFEST) : ConsentSource.API) : ConsentSource.TCF;
        ((EnumMap) this.obj).put(consentType, source);
    }

    public final void putConsentStatus(ConsentType consentType, ConsentSource source) {
        ((EnumMap) this.obj).put(consentType, source);
    }

    @Override
    public final String toString() {
        // Kind 22 writes '1' followed by one code per ConsentType in declaration order, using
        // UNSET for types with no entry, which is the format fromConsentString reads; every other
        // kind uses Object.toString.
        switch (this.kind) {
            case 22: {
                StringBuilder stringBuilder = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.obj).get(consentType);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    stringBuilder.append(source.code);
                }
                return stringBuilder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Returns true only when customTag is empty and the logger accepts level 3; checkInitialized
     * runs on the logger before isLoggable is asked.
     */
    public final boolean shouldShowConsent() {
        if (TextUtils.isEmpty(((AppMeasurementHost) this.obj).customTag)) {
            AppLogger logger = ((AppMeasurementHost) this.obj).logger;
            AppMeasurementHost.checkInitialized(logger);
            if (logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads string pairs from columns 0 and 1 of a provider query, and returns an empty map when
     * the client, the cursor or the read fails.
     */
    public final Object loadConfiguration() {
        Y1_2 loader = (Y1_2) this.obj;
        ContentProviderClient contentProviderClient = loader.C.acquireUnstableContentProviderClient(loader.D);
        if (contentProviderClient == null) {
            Log.w("ConfigurationContentLdr", "Unable to acquire ContentProviderClient, using default values");
            return Collections.emptyMap();
        }
        // try-with-resources closes the cursor, and it also accepts a null cursor, which is
        // checked just below.
        try (Cursor cursor = contentProviderClient.query(loader.D, Y1_2.K, null, null, null)) {
            if (cursor == null) {
                Log.w("ConfigurationContentLdr", "ContentProvider query returned null cursor, using default values");
                return Collections.emptyMap();
            }
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            Map map;
            // Up to 256 rows go into a CompactMap sized to the row count; larger results use a
            // HashMap with load factor 1.0, so 300 rows give HashMap(300, 1.0).
            if (count <= 256) {
                map = new CompactMap(count);
            } else {
                map = new HashMap<>(count, 1.0F);
            }
            while (cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
            // If the loop stopped before the cursor passed its last row, moveToNext failed early,
            // and the partial map is dropped.
            if (!cursor.isAfterLast()) {
                Log.w("ConfigurationContentLdr", "Cursor read incomplete (ContentProvider dead?), using default values");
                return Collections.emptyMap();
            }
            return map;
        } catch (RemoteException remoteException) {
            Log.w("ConfigurationContentLdr", "ContentProvider query failed, using default values", remoteException);
            return Collections.emptyMap();
        } finally {
            // Once the client has been acquired, it is released on every path, including the early
            // returns.
            contentProviderClient.release();
        }
    }
}
