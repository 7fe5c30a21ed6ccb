package app.metro.ui

import androidx.lifecycle.lifecycleScope
import app.di.MetroType
import app.home.HomeFragment
import app.home.findNearestStation
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.launch

/**
 * A screen's one-shot location callback; mode 1 is the old home's: updates stop, and the fix's
 * nearest metro/LRT station shows in its loading dialog.
 */
class LocationUpdateCallback(val mode: Int, val owner: Any) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        val fragment = owner as HomeFragment
        fragment.fusedLocationClient.removeLocationUpdates(this)
        val location = result.lastLocation ?: return
        fragment.lifecycleScope.launch {
            fragment.findNearestStation(listOf(MetroType.METRO, MetroType.LRT), location, false, true)
        }
    }
}
