/*
 * Declares suspend GETs for train data, each decoded into a list. Two paths serve two calls each:
 * the trains path with and without city filters, and a train's stops path with and without them.
 */
package api

import com.rennero.cairometro.feature_data.data.local.Train as TrainStation
import com.rennero.cairometro.feature_data.data.remote.model.train.Stop
import com.rennero.cairometro.feature_data.data.remote.model.train.Train
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The transit server's train calls (also named y6.TrainApi). The code names no paths; these plain
 * REST paths are the rebuild's choice.
 */
interface TrainApi {
    @GET("trains")
    suspend fun getAllTrains(): List<Train>

    /**
     * Same path as getAllTrains; only the two city ids in the query string ask for a filtered
     * list.
     */
    @GET("trains")
    suspend fun getTrainsByCities(
        @Query("startCityId") startCityId: Int,
        @Query("endCityId") endCityId: Int
    ): List<Train>

    @GET("trains/{trainId}/stops")
    suspend fun getStopsByTrainId(@Path("trainId") trainId: String): List<Stop>

    /**
     * Same path as getStopsByTrainId, plus startCityId and endCityId in the query; trainId is a
     * string placed in the path.
     */
    @GET("trains/{trainId}/stops")
    suspend fun getFilteredTrainStops(
        @Path("trainId") trainId: String,
        @Query("startCityId") startCityId: Int,
        @Query("endCityId") endCityId: Int
    ): List<Stop>

    /**
     * The local Train entity is imported as TrainStation, so this list holds that entity type, not
     * the remote Train model used above.
     */
    @GET("train-stations")
    suspend fun getTrainStations(): List<TrainStation>
}
