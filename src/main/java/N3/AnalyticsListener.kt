/*
 * Forwards station and stop queries to one repository held in an untyped field that must be set
 * before any call. Each method casts that field to the repository type it needs, so one instance
 * serves only the queries of whichever repository it was given.
 */
package N3

import com.rennero.cairometro.feature_data.data.local.Station
import kotlinx.coroutines.flow.Flow
import com.rennero.cairometro.feature_data.data.remote.model.train.Stop
import domain.Repository
import com.rennero.cairometro.feature_data.data.local.Train as TrainStation
import repository.DataRepository
import resource.Resource

/**
 * Use case over a repository set after construction (the view-model component assigns
 * [repository]); for app.route.IntentProcessor it gives the stations of one line in order, for
 * TrainLinesViewModel a train's stops.
 */
class AnalyticsListener {
    /**
     * Read on every call, so a later assignment changes what the methods query; a null or
     * mismatched repository makes the cast throw.
     */
    @JvmField
    var repository: Any? = null

    fun getStations(lineId: Int): Flow<List<Station>> = (repository as DataRepository).getStations(lineId)

    /** Over the train repository (TrainLinesViewModel): one train's stops. */
    fun getStopsByTrainId(trainId: String): Flow<Resource<List<Stop>>> = (repository as Repository).getStopsByTrainId(trainId)

    /** Over the train repository: one train's stops between two city ids. */
    fun getFilteredTrainStops(trainId: String, startCityId: Int, endCityId: Int): Flow<Resource<List<Stop>>> =
        (repository as Repository).getFilteredTrainStops(trainId, startCityId, endCityId)

    /** Over the train repository (LinesViewModel): the train stations of the home train card. */
    fun getTrainStations(): Flow<Resource<List<TrainStation>>> = (repository as Repository).getTrainStations()
}
