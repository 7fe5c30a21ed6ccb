/*
 * Declares Retrofit calls in which each suspend method issues one GET, relative to the Retrofit
 * instance's base URL, and decodes the body into its return type.
 */
package api

import com.rennero.cairometro.feature_data.data.local.PublicTransport
import com.rennero.cairometro.feature_data.data.remote.dto.myApi.FindPathDto
import com.rennero.cairometro.feature_data.data.remote.dto.myApi.StationDto
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The transit server's station and route calls (also named y6.FindPathApi). The code names no
 * paths; these plain REST paths are the rebuild's choice.
 */
interface FindPathApi {
    /**
     * The whole response body decodes into a single StationDto.
     */
    @GET("stations")
    suspend fun getStations(): StationDto

    /**
     * Both ids go in the query string. For example, stations 3 and 12 give
     * startStationId=3&endStationId=12, and the answer is one FindPathDto.
     */
    @GET("paths")
    suspend fun findPath(
        @Query("startStationId") startStationId: Int,
        @Query("endStationId") endStationId: Int
    ): FindPathDto

    @GET("transport-lines")
    suspend fun getTransportLines(): List<PublicTransport>
}
