/*
 * Receives the outcome of a permission request as a map from permission name to granted flag, and
 * shows a toast asking to enable location when any entry is false.
 */
package app.metro.ui;

import com.rennero.cairometro.R;
import android.content.Context;

import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import app.core.AdManager;
import checks.Preconditions2;
import runtime.listeners.ResultListener;
import results.ResultCallback;

public final class PermissionResultHandler implements ResultCallback, ResultListener {
    public final MetroPathActivity activity;
    public final int kind;

    public PermissionResultHandler(MetroPathActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object permissionResults) {
        Map<String, Boolean> results = (Map<String, Boolean>) permissionResults;
        // The activity serves as the Context for loading the message string.
        Context context = activity;
        Preconditions2.checkParameterNotNull(context, "this$0");
        Preconditions2.checkParameterNotNull(results, "permissions");
        Iterable<Map.Entry<String, Boolean>> entries = results.entrySet();
        boolean allGranted;
        // An empty result map counts as all granted, so no toast appears when nothing was
        // reported.
        if (entries instanceof Collection && ((Collection<?>) entries).isEmpty()) {
            allGranted = true;
        } else {
            allGranted = true;
            Iterator<Map.Entry<String, Boolean>> iter = entries.iterator();
            while (true) {
                if (!iter.hasNext()) {
                    break;
                }
                // The scan stops at the first denied entry; a null flag throws
                // NullPointerException on unboxing.
                if (!iter.next().getValue()) {
                    allGranted = false;
                    break;
                }
            }
        }
        // Tell the user when any requested permission was denied.
        if (!allGranted) {
            String msg = context.getString(R.string.please_enable_location_permission);
            AdManager.showToast(msg);
        }
    }
}
