/*
 * Receives location results from Play services and forwards each one to a new LocationTaskHandler.
 */
package app.metro.ui

import app.location.tracking.LocationTaskHandler
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * A location callback of the screens and the tracking service; its mode names the owner (0 the
 * tracking screen, 1 the old home, 2 the home, else the tracking service), and each fix goes on to
 * LocationTaskHandler, which handles it for that owner.
 */
class LocationUpdateCallback(val mode: Int, val owner: Any) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        // A fresh handler is made for each result and given this callback, whose mode and owner
        // are public.
        LocationTaskHandler(2, result).notifyListener(this)
    }
}
