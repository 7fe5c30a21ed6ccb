/*
 * Each method wraps one TrainApi call in remoteResource, passing ids through unchanged; results
 * are not cached, so every collection of a returned flow emits Loading and calls the API again.
 */
package repository

import api.TrainApi
import domain.Repository

class RepositoryImpl(private val api: TrainApi) : Repository {
    override fun getAllTrains() = remoteResource { api.getAllTrains() }

    override fun getTrainsByCities(startCityId: Int, endCityId: Int) =
        remoteResource { api.getTrainsByCities(startCityId, endCityId) }

    override fun getStopsByTrainId(trainId: String) = remoteResource { api.getStopsByTrainId(trainId) }

    override fun getFilteredTrainStops(trainId: String, startCityId: Int, endCityId: Int) =
        remoteResource { api.getFilteredTrainStops(trainId, startCityId, endCityId) }

    override fun getTrainStations() = remoteResource { api.getTrainStations() }
}
