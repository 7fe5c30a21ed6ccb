// Stand-in for Firebase Analytics' event helper (zzos) under a renamed name: builds an event's
// parameter bundle (a copy of the given one) and answers the app's permission and manifest checks.
package app.analytics;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.b0_2;

import java.util.List;

public class EventProcessor extends AppPart {
    public EventProcessor() {
        super(null);
    }

    public EventProcessor(AppContext owner) {
        super(owner);
    }

    /** Adds the default parameters that the event does not set itself. */
    public void mergeParams(Bundle params, Bundle defaults) {
        for (String key : defaults.keySet()) {
            if (!params.containsKey(key)) {
                Bundle one = new Bundle(defaults);
                one.keySet().retainAll(java.util.Collections.singleton(key));
                params.putAll(one);
            }
        }
    }

    /** Drops parameters past the given count. */
    public void processEvent(EventRecord event, int maxParams) {
        Bundle params = (Bundle) event.params;
        java.util.List<String> keys = new java.util.ArrayList<>(params.keySet());
        for (int i = maxParams; i < keys.size(); i++) {
            params.remove(keys.get(i));
        }
    }

    public Bundle buildEventBundle(String name, Bundle params, List<String> allowed, boolean keepReserved) {
        // The event name, the allowed list and keepReserved are ignored and every parameter is
        // copied unchecked, while Firebase Analytics checks parameter names and values against its
        // limits and drops those that fail.
        return params == null ? new Bundle() : new Bundle(params);
    }

    public void initializeUtils() {
    }

    public boolean matchesDebugApp(String appId, String debugPackage) {
        return !TextUtils.isEmpty(appId) && appId.equals(debugPackage);
    }

    /** No ad services (trigger API) are on this machine. */
    public long getTriggerApiLevel() {
        return 0L;
    }

    /** The measurement service's version on the device; none runs here. */
    public int getServiceVersion() {
        return 0;
    }

    public boolean hasPermission(String permission) {
        return getContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReceiverEnabled(Context context) {
        try {
            return context.getPackageManager().getReceiverInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isServiceEnabled(Context context) {
        try {
            return context.getPackageManager().getServiceInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True when a stored GMP app id (or, without one, a stored AdMob app id) differs from the current one. */
    public static boolean idsChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (!TextUtils.isEmpty(gmpAppId)) {
            return !TextUtils.isEmpty(storedGmpAppId) && !gmpAppId.equals(storedGmpAppId);
        }
        return !TextUtils.isEmpty(storedAdmobAppId) && !storedAdmobAppId.equals(admobAppId);
    }

    public void returnLong(b0_2 receiver, long value) {
        Bundle result = new Bundle();
        result.putLong("r", value);
        try {
            receiver.n0(result);
        } catch (RemoteException e) {
            getLogger().warning.logValue(e, "Error returning long value to wrapper");
        }
    }
}
