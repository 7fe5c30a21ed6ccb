package app.home;

import kotlin.jvm.internal.Intrinsics;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.core.AdManager;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.rennero.cairometro.R;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.home.HomeFragmentNew;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Handles runtime permission results and location settings failures for {@link HomeFragmentNew}.
 *
 * <p>Responsibilities:</p>
 * <ul>
 *   <li>Inspect runtime permission results and start location updates when granted;</li>
 *   <li>When Google Play Services reports a resolvable error, launch a resolution
 *       intent so the user can adjust location settings.</li>
 * </ul>
 */
public final class PermissionResultHandler implements e.b_2, o3.d_2 {

    /**
     * Reference to the owning fragment used to call runtime helpers and resources.
     */
    public final HomeFragmentNew fragment;

    /**
     * Constructs a handler bound to the given {@link HomeFragmentNew}.
     *
     * @param fragment owner used for context and callbacks
     */
    public PermissionResultHandler(HomeFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void j(Object result) {

        Map<String, Boolean> permissions = (Map<String, Boolean>) result;

        int defaultIndex = HomeFragmentNew.defaultIndex;

        HomeFragmentNew fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(permissions, "permissions");

        Iterable<Map.Entry<String, Boolean>> permissionEntries = permissions.entrySet();

        boolean granted = true;

        // An empty result map counts as granted, so location updates also start when no
        // permissions were reported.
        boolean noEntries = permissionEntries instanceof Collection && ((Collection<?>) permissionEntries).isEmpty();

        if (!noEntries) {
            Iterator<Map.Entry<String, Boolean>> iterator = permissionEntries.iterator();
            while (iterator.hasNext()) {
                // One denied entry is enough to stop the loop and treat the whole request as
                // denied.
                if (!((Boolean) iterator.next().getValue()).booleanValue()) {
                    granted = false;
                    break;
                }
            }
        }

        if (granted) {
            // If all required permissions are granted, start requesting location updates.
            Log.d("ewwewewe", "granted");
            fragment.requestLocationUpdates();
            return;
        }

        // When any permission is denied, the user sees a toast and location updates are not
        // requested.
        AdManager.showToast(fragment.q(R.string.please_enable_location_permission));
    }



    @Override
    public final void u(Exception exception) {

        int defaultIndex = HomeFragmentNew.defaultIndex;

        HomeFragmentNew fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(exception, "exception");

        // Only resolvable API errors are handled. Other failures are ignored without notice.
        if (exception instanceof ResolvableApiException) {

            try {

                Log.d("ewwewewe", "addOnFailureListener");

                ApiException apiException = (ResolvableApiException) exception;

                FragmentActivity activity = fragment.S();

                // When the error has no resolution intent, nothing is launched.
                PendingIntent pendingIntent = apiException.getStatus().getResolution();

                if (pendingIntent != null) {
                    // Request code 1 is what the activity receives in its result callback for this
                    // settings resolution.
                    activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1, null, 0, 0, 0);
                }

            } catch (IntentSender.SendIntentException unused) {
                // Swallow the exception; the resolution cannot be started here.
            }
        }
    }
}
