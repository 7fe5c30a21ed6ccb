/*
 * Serves as a suspend function object the home screen can launch. It turns a link into a
 * coordinate pair, builds a Location from that pair, and asks the fragment for nearby stations of
 * both line kinds.
 */
package app.home

import android.location.Location
import android.view.View
import app.di.MetroType
import com.rennero.cairometro.feature_data.presentation.ui.fragments.home.HomeFragmentNew
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A shared maps link on the home screen (LocationEventHandler 1): its redirect is followed and the
 * place geocoded; the position's nearest metro or LRT station follows. No position hides the
 * progress again.
 */
class HomeLocationLoader(
    private val fragment: HomeFragmentNew,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val position = fragment.getLatLngFromUrl(url)
        // A null result ends the loader after hiding the spinner; no other report of the failure
        // is made here.
        if (position == null) {
            fragment.binding.loadingSpinner.visibility = View.GONE
            return
        }
        // Only latitude and longitude are set, which is all that distance calculations from this
        // Location read.
        val location = Location("").apply {
            // The pair is read as latitude first, then longitude.
            latitude = position.first
            longitude = position.second
        }
        // Both METRO and LRT are searched; the two false flags are passed as given, and their
        // meaning lies in loadNearbyStations.
        fragment.loadNearbyStations(location, false, listOf(MetroType.METRO, MetroType.LRT), false)
    }
}
