/*
 * Each method wraps one FindPathApi call in remoteResource, so nothing reaches the network until
 * the returned flow is collected, and each collection calls again.
 */
package repository

import api.FindPathApi
import domain.FindPathRepository

class FindPathRepositoryImpl(private val api: FindPathApi) : FindPathRepository {
    override fun findPath(startStationId: Int, endStationId: Int) =
        remoteResource { api.findPath(startStationId, endStationId) }

    override fun getStations() = remoteResource { api.getStations() }

    override fun getTransportLines() = remoteResource { api.getTransportLines() }
}
