/*
 * One listener object serves three home-fragment callbacks: a permission-request result, a failed
 * location-settings check and a loaded native ad. The permission result gates location updates,
 * the settings failure may launch the system resolution dialog, and the ad is placed into the
 * fragment's ad view. All three act only through the fragment reference given at construction.
 */
package app.home;

import com.rennero.cairometro.R;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import app.bindings.AdBinding;
import app.core.AdManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import checks.Preconditions2;
import androidx.fragment.app.Fragment;
import androidx.activity.ComponentActivity;
import support.ResultCallback;
import com.google.android.gms.tasks.OnFailureListener;

public final class HomeFragmentCallbacks implements ResultCallback, NativeAd.OnNativeAdLoadedListener, OnFailureListener {
   public final HomeFragment fragment;

   public HomeFragmentCallbacks(HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object result) {
      Map permissions = (Map)result;
      int defaultTab = HomeFragment.DEFAULT_TAB;
      HomeFragment fragment = this.fragment;
      Preconditions2.checkNotNullParameter(fragment, "this$0");
      Preconditions2.checkNotNullParameter(permissions, "permissions");
      Iterable entries = (Iterable)permissions.entrySet();
      // Every entry must be granted; an empty map skips the loop and is treated as granted.
      if (!(entries instanceof Collection) || !((Collection)entries).isEmpty()) {
         Iterator iterator = entries.iterator();

         while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            boolean granted = (Boolean)entry.getValue();
            // The first denied permission shows a toast and returns, so location updates are not
            // requested.
            if (!granted) {
               AdManager.showToast(fragment.getString(R.string.please_enable_location_permission));
               return;
            }
         }
      }

      Log.d("ewwewewe", "granted");
      fragment.requestLocationUpdates();
   }

   @Override
   public final void onFailure(Exception exception) {
      int defaultTab = HomeFragment.DEFAULT_TAB;
      Fragment host = this.fragment;
      Preconditions2.checkNotNullParameter(host, "this$0");
      Preconditions2.checkNotNullParameter(exception, "exception");
      // Only resolvable errors are handled; any other exception is ignored.
      if (exception instanceof ResolvableApiException) {
         try {
            Log.d("ewwewewe", "addOnFailureListener");
            ApiException apiException = (ResolvableApiException)exception;
            ComponentActivity activity = host.requireActivity();
            PendingIntent resolution = apiException.getStatus().getResolution();
            if (resolution != null) {
               // Launches the resolution with request code 1, so the activity's result handling
               // has to recognise that code. If the intent can no longer be sent, the exception is
               // swallowed.
               activity.startIntentSenderForResult(resolution.getIntentSender(), 1, null, 0, 0, 0);
            }
         } catch (IntentSender.SendIntentException ignored) {
         }
      }
   }

   @Override
   public final void onNativeAdLoaded(NativeAd nativeAd) {
      int defaultTab = HomeFragment.DEFAULT_TAB;
      HomeFragment fragment = this.fragment;
      Preconditions2.checkNotNullParameter(fragment, "this$0");
      AdBinding binding = fragment.binding;
      // A null binding throws rather than silently dropping the loaded ad.
      if (binding == null) {
         Preconditions2.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.adView.setNativeAd(nativeAd);
   }
}
