/*
 * Declares the route-finding data source: server stations, a path between two station ids, and the
 * public transport lines.
 */
package domain

import com.rennero.cairometro.feature_data.data.local.PublicTransport
import com.rennero.cairometro.feature_data.data.remote.dto.myApi.FindPathDto
import com.rennero.cairometro.feature_data.data.remote.dto.myApi.StationDto
import kotlinx.coroutines.flow.Flow
import resource.Resource

/**
 * Server stations, route suggestions and public transport lines (also named D6.FindPathRepository).
 * Each flow gives Loading, then Success or Failure.
 */
interface FindPathRepository {
    /**
     * Both ids are passed through as given, and this interface sets no check on them.
     */
    fun findPath(startStationId: Int, endStationId: Int): Flow<Resource<FindPathDto>>

    /**
     * Emits Resource wrappers around one StationDto, not a list.
     */
    fun getStations(): Flow<Resource<StationDto>>

    fun getTransportLines(): Flow<Resource<List<PublicTransport>>>
}
