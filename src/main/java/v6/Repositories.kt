/*
 * Declares the repositories through which the view models read the offline metro data.
 * DataRepository carries the line, station, link and price queries. The others each cover one
 * table and expose their DAO as dao for direct writes. Price lookups that omit the user type get
 * PUBLIC prices through the default argument.
 */
package v6

import app.di.MetroType
import app.metro.FirstAndLastStationIds
import app.metro.LineStation
import app.metro.MetroStation
import app.metro.MetroSubscription
import app.metro.MetroTrack
import app.metro.PathStep
import app.metro.PathTrack
import app.metro.Road
import app.metro.StationName
import app.metro.StationPrice
import app.metro.UserStationInfo
import com.rennero.cairometro.feature_data.data.local.Station
import dao.RoadDao
import dao.StorageHandler
import kotlinx.coroutines.flow.Flow
import ticket.TicketUserType
import u6.MetroDao
import u6.MyRoadsBinding

/** The offline metro data: lines, stations, their links and ticket prices. */
interface DataRepository {
    fun getAllLines(): Flow<List<MetroStation>>

    /**
     * Only lines of one type, whereas getAllLines gives every line.
     */
    fun getLines(metroType: MetroType): Flow<List<MetroStation>>

    /** The stations of one line in travel order. */
    fun getStations(lineId: Int): Flow<List<Station>>

    /** The stations on lines of the given types. */
    fun getStations(types: List<MetroType>): Flow<List<Station>>

    /**
     * By default this is the same station stream as getStations(types); an implementation may
     * override it.
     */
    fun getMetroFares(types: List<MetroType>): Flow<List<Station>> = getStations(types)

    /**
     * These suspend and answer once, unlike the Flow methods above.
     */
    suspend fun getLineStations(stationId: Int): List<LineStation>

    suspend fun getLineStation(lineId: Int, stationId: Int): LineStation?

    suspend fun getStationLine(stationId: Int, lineId: Int, branchId: Int): UserStationInfo?

    suspend fun getLastStation(lineId: Int, orderIndex: Int, branchId: Int): StationName?

    suspend fun getFirstStation(lineId: Int, orderIndex: Int, branchId: Int): StationName?

    suspend fun getStationPrice(stationsCount: Int, metroType: MetroType, ticketUserType: TicketUserType = TicketUserType.PUBLIC): StationPrice?
}

/**
 * Exposes the MetroSubscription list as a stream.
 */
interface MetroSubscriptionRepository {
    fun getAll(): Flow<List<MetroSubscription>>
}

/** The stations of the trip being tracked. */
interface MetroTrackRepository {
    /** The DAO behind the repository; view models call it directly for single writes. */
    val dao: MetroDao

    /**
     * The tracked trip's stations as a stream; insertTracks adds to them.
     */
    fun getTracks(): Flow<List<MetroTrack>>

    suspend fun insertTracks(tracks: List<MetroTrack>)

    suspend fun refreshLines()
}

/** The tracked trip's start, end and current location. */
interface PathTrackRepository {
    /** The DAO behind the repository; view models call it directly for single writes. */
    val dao: MyRoadsBinding

    fun getPathTrack(id: Int): Flow<PathTrack?>

    /**
     * Writes the trip's start, end and current location, and getPathTrack streams it back by id.
     */
    suspend fun insertPathTrack(track: PathTrack)
}

/** Saved routes. */
interface RoadRepository {
    /** The DAO behind the repository; view models call it directly for single writes. */
    val dao: RoadDao

    fun getAllRoads(): Flow<List<Road>>

    suspend fun insertRoad(road: Road): Long

    suspend fun deleteRoad(road: Road)
}

/** The stations of saved routes. */
interface UserStationInfoRepository {
    /** The DAO behind the repository; view models call it directly for single writes. */
    val dao: StorageHandler

    suspend fun insertAll(steps: List<PathStep>)

    /**
     * The result is nullable, so callers must handle a road with no end stations.
     */
    suspend fun getRoadEndStations(roadId: Int): FirstAndLastStationIds?
}
