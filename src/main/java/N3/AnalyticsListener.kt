package N3

import com.rennero.cairometro.feature_data.data.local.Station
import kotlinx.coroutines.flow.Flow
import repository.DataRepository

/**
 * Use case over a repository set after construction (the view-model component assigns
 * [repository]); for app.route.IntentProcessor it gives the stations of one line in order.
 */
class AnalyticsListener {
    @JvmField
    var repository: Any? = null

    fun getStations(lineId: Int): Flow<List<Station>> = (repository as DataRepository).getStations(lineId)
}
