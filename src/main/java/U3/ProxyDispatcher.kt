package U3

import com.rennero.cairometro.feature_data.data.remote.model.train.Train
import domain.Repository
import kotlinx.coroutines.flow.Flow
import resource.Resource

/** Use case over the train repository (TrainLinesViewModel): the trains between two cities. */
class ProxyDispatcher(private val repository: Repository) {
    fun getTrainsByCities(startCityId: Int, endCityId: Int): Flow<Resource<List<Train>>> =
        repository.getTrainsByCities(startCityId, endCityId)
}
