/*
 * Declares the reads and writes over lines, stations, tracked-trip rows and ticket prices. Flow
 * methods give a stream that the caller keeps collecting, while suspend methods answer once;
 * nullable results let a lookup come back empty. The two getStationPrice methods differ only in
 * the user type. The two getStations overloads differ in both input and shape: a type list gives a
 * stream, and a line id gives a one-shot list.
 */
package u6

import app.di.MetroType
import app.metro.LineStation
import app.metro.MetroStation
import app.metro.MetroTrack
import app.metro.StationName
import app.metro.StationPrice
import app.metro.UserStationInfo
import com.rennero.cairometro.feature_data.data.local.Station
import kotlinx.coroutines.flow.Flow
import ticket.TicketUserType

/**
 * The DAO of the Line table and the queries over lines, stations and prices; the same class
 * (MetroDatabaseImpl, kind 1) serves the MetroTrack table.
 */
interface MetroDao {
    /** Inserts the line (a line that exists is kept). */
    suspend fun insertLine(metroStation: MetroStation)

    /** Updates the line with the same lineId. */
    suspend fun updateLine(metroStation: MetroStation)

    fun getAllLines(): Flow<List<MetroStation>>

    fun getLines(metroType: MetroType): Flow<List<MetroStation>>

    suspend fun getLineStations(stationId: Int): List<LineStation>

    /**
     * Callers must handle null, the case where no link matches the line and station pair.
     */
    suspend fun getLineStation(lineId: Int, stationId: Int): LineStation?

    /** The station and its line as the user sees them, names in the device language. */
    suspend fun getStationLine(stationId: Int, lineId: Int, branchId: Int): UserStationInfo?

    /** The terminus in the direction of growing order on the line's branch. */
    suspend fun getLastStation(lineId: Int, orderIndex: Int, branchId: Int): StationName?

    /** The terminus in the direction of falling order on the line's branch. */
    suspend fun getFirstStation(lineId: Int, orderIndex: Int, branchId: Int): StationName?

    /** The stations on lines of the given types. */
    fun getStations(types: List<MetroType>): Flow<List<Station>>

    /** The stations of one line in travel order (branch 0 first). */
    suspend fun getStations(lineId: Int): List<Station>

    /** The price row for a trip over stationsCount stations: the smallest band that covers it. */
    suspend fun getStationPrice(stationsCount: Int, metroType: MetroType, ticketUserType: TicketUserType): StationPrice?

    suspend fun getStationPrice(stationsCount: Int, metroType: MetroType): StationPrice?

    fun getTracks(): Flow<List<MetroTrack>>

    /**
     * Adds the tracked trip's stations; refreshLines is the call that empties the table.
     */
    suspend fun insertTracks(tracks: List<MetroTrack>)

    /** Clears the MetroTrack table. */
    suspend fun refreshLines()
}
