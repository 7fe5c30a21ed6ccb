/*
 * The train data source: all trains, trains between two cities, stops of one train, and the local
 * train station list.
 */
package domain

import com.rennero.cairometro.feature_data.data.remote.model.train.Stop
import com.rennero.cairometro.feature_data.data.remote.model.train.Train
import kotlinx.coroutines.flow.Flow
import resource.Resource
import com.rennero.cairometro.feature_data.data.local.Train as TrainStation

/**
 * The train repository over TrainApi (also named D6.Repository and repository.Repository). Each
 * flow gives Loading, then Success or Failure.
 */
interface Repository {
    fun getAllTrains(): Flow<Resource<List<Train>>>

    /**
     * Takes city ids, not station ids, for both ends.
     */
    fun getTrainsByCities(startCityId: Int, endCityId: Int): Flow<Resource<List<Train>>>

    fun getStopsByTrainId(trainId: String): Flow<Resource<List<Stop>>>

    /**
     * Combines the train id with the two city ids, one step narrower than getStopsByTrainId.
     */
    fun getFilteredTrainStops(trainId: String, startCityId: Int, endCityId: Int): Flow<Resource<List<Stop>>>

    /**
     * Returns the local Train type, imported as TrainStation to keep it apart from the remote
     * Train.
     */
    fun getTrainStations(): Flow<Resource<List<TrainStation>>>
}
