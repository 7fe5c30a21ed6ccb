/*
 * Streams the station lists of the given lines from the fragment's view model into a
 * NearestStationCollector, which is built from the location, both flags and 1.
 */
package app.home

import android.location.Location

import app.di.MetroType
import com.rennero.cairometro.feature_data.data.local.Station
import kotlinx.coroutines.flow.FlowCollector

import com.rennero.cairometro.feature_data.presentation.ui.fragments.home.HomeFragmentNew

class NearbyStationsCoroutine(
    private val homeFragment: HomeFragmentNew,
    private val stations: List<MetroType>,
    private val location: Location,
    private val forceRefresh: Boolean,
    private val showErrors: Boolean
) {
    suspend fun run() {
        // The cast throws ClassCastException if the view model is not a StationRepository.
        val repo = homeFragment.viewModel as StationRepository
        repo.getStations(stations)
            .collect(NearestStationCollector(location, homeFragment, forceRefresh, showErrors, 1) as FlowCollector<List<Station>>)
    }
}
