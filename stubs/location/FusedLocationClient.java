package location;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

/**
 * Stand-in for the location library's activity-bound fused client (five-argument form): it hands
 * each call on to the fused-location stand-in (stubs/com/google/android/gms/location).
 */
public final class FusedLocationClient {
    public static final Object LOCATION_API = "LocationServices.API";
    private final FusedLocationProviderClient client;

    public FusedLocationClient(Context context, Activity activity, Object api, Object options, Object settings) {
        // The activity, api, options and settings arguments are ignored; the client is bound to
        // the context alone.
        client = LocationServices.getFusedLocationProviderClient(context);
    }

    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        client.requestLocationUpdates(request, callback, looper);
    }

    public void removeLocationUpdates(LocationCallback callback) {
        client.removeLocationUpdates(callback);
    }
}
