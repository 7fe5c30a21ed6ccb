/*
 * Repository implementations that each hand their calls straight to one DAO object passed in at
 * construction, with no caching or mapping in between. Methods that return a Flow pass the DAO's
 * flow through unchanged, and each suspend method makes exactly one DAO call. The one exception is
 * getStations by line id, which wraps a suspend lookup in a cold flow of its own.
 */
package impl

import app.di.MetroType
import app.metro.MetroStation
import app.metro.MetroSubscription
import app.metro.MetroTrack
import app.metro.PathStep
import app.metro.PathTrack
import app.metro.Road
import com.rennero.cairometro.feature_data.data.local.Station
import dao.MeasurementConfigKeys
import dao.RoadDao
import dao.StorageHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.DataRepository
import repository.MetroSubscriptionRepository
import repository.MetroTrackRepository
import repository.PathTrackRepository
import repository.RoadRepository
import repository.UserStationInfoRepository
import ticket.TicketUserType
import u6.MetroDao
import u6.MetroDatabaseImpl
import u6.MyRoadsBinding

class DataRepositoryImpl(@JvmField val dao: MetroDatabaseImpl) : DataRepository {
    /**
     * Views the database object through its MetroDao type, so every line, station and price call
     * goes through that interface.
     */
    private val lines: MetroDao get() = dao

    override fun getAllLines(): Flow<List<MetroStation>> = lines.getAllLines()

    override fun getLines(metroType: MetroType) = lines.getLines(metroType)

    /**
     * The flow runs the lookup again each time it is collected and emits a single list, so one
     * collection never sees later changes to the table.
     */
    override fun getStations(lineId: Int): Flow<List<Station>> = flow { emit(lines.getStations(lineId)) }

    override fun getStations(types: List<MetroType>) = lines.getStations(types)

    override suspend fun getLineStations(stationId: Int) = lines.getLineStations(stationId)

    override suspend fun getLineStation(lineId: Int, stationId: Int) = lines.getLineStation(lineId, stationId)

    override suspend fun getStationLine(stationId: Int, lineId: Int, branchId: Int) =
        lines.getStationLine(stationId, lineId, branchId)

    override suspend fun getLastStation(lineId: Int, orderIndex: Int, branchId: Int) =
        lines.getLastStation(lineId, orderIndex, branchId)

    override suspend fun getFirstStation(lineId: Int, orderIndex: Int, branchId: Int) =
        lines.getFirstStation(lineId, orderIndex, branchId)

    /**
     * The price depends on how many stations the trip covers, the metro type and the rider's
     * ticket type, all passed to the DAO unchanged.
     */
    override suspend fun getStationPrice(stationsCount: Int, metroType: MetroType, ticketUserType: TicketUserType) =
        lines.getStationPrice(stationsCount, metroType, ticketUserType)
}

/**
 * Passes the DAO's flow of subscription plans through unchanged.
 */
class MetroSubscriptionRepositoryImpl(@JvmField val dao: MeasurementConfigKeys) : MetroSubscriptionRepository {
    override fun getAll(): Flow<List<MetroSubscription>> = dao.getAll()
}

/**
 * The DAO is an override, so the repository interface exposes it to callers as well.
 */
class MetroTrackRepositoryImpl(override val dao: MetroDao) : MetroTrackRepository {
    override fun getTracks(): Flow<List<MetroTrack>> = dao.getTracks()

    override suspend fun insertTracks(tracks: List<MetroTrack>) = dao.insertTracks(tracks)

    override suspend fun refreshLines() = dao.refreshLines()
}

class PathTrackRepositoryImpl(override val dao: MyRoadsBinding) : PathTrackRepository {
    override fun getPathTrack(id: Int): Flow<PathTrack?> = dao.getPathTrack(id)

    override suspend fun insertPathTrack(track: PathTrack) = dao.insert(track)
}

class RoadRepositoryImpl(override val dao: RoadDao) : RoadRepository {
    override fun getAllRoads(): Flow<List<Road>> = dao.getAllRoads()

    override suspend fun insertRoad(road: Road): Long = dao.insertRoad(road)

    /**
     * This is written as a block body, so the override returns Unit whatever the DAO's delete call
     * returns.
     */
    override suspend fun deleteRoad(road: Road) {
        dao.deleteRoad(road)
    }
}

/**
 * Saves path steps and reads a road's end stations by its id, each through a single DAO call.
 */
class UserStationInfoRepositoryImpl(override val dao: StorageHandler) : UserStationInfoRepository {
    override suspend fun insertAll(steps: List<PathStep>) = dao.insertAll(steps)

    override suspend fun getRoadEndStations(roadId: Int) = dao.getRoadEndStations(roadId)
}
