package app.home

import android.location.Location
import app.di.MetroType
import com.rennero.cairometro.feature_data.data.local.Station
import kotlinx.coroutines.flow.FlowCollector

/** The old home's nearest station: the stations of the given types go to NearestStationCollector kind 0. */
@Suppress("UNCHECKED_CAST")
suspend fun HomeFragment.findNearestStation(types: List<MetroType>, location: Location, showDialog: Boolean, launchCoroutine: Boolean) {
    (processor() as StationRepository).getMetroFares(types)
        .collect(NearestStationCollector(location, this, showDialog, launchCoroutine, 0) as FlowCollector<List<Station>>)
}
