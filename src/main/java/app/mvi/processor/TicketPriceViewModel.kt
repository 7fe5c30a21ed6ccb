package app.mvi.processor

import android.location.Location
import app.di.MetroType
import v6.DataRepository
import app.request.GetAllLStations
import app.request.LStationAction
import ticket.TicketUserType

class TicketPriceViewModel(
    private val linesStore: DataRepository,
    private val lineRepository: DataRepository
) : ActionViewModel<LStationAction, TicketPriceIntent>() {
    override suspend fun handleResult(action: LStationAction) = handle(action)

    override fun mapIntent(intent: TicketPriceIntent) = when (intent) {
        // One intent maps to one action, so the when has a single branch.
        LoadTicketPrices -> GetAllLStations.INSTANCE
    }

    suspend fun handle(action: LStationAction) {
        when (action) {
            GetAllLStations.INSTANCE -> {
                // Only METRO lines are looked up; other line types are never requested here.
                val lines = LineTypes.linesOf(MetroType.METRO)
                findLines(
                    linesStore,
                    lines
                ).collect(StateCollector(this, 12))
            }
        }
    }

    /** The LineStation rows of one station: its neighbours on each line and branch. */
    suspend fun getStationMetro(stationId: Int) = lineRepository.getLineStations(stationId)

    suspend fun getStationPrice(stationsCount: Int, metroType: MetroType, ticketUserType: TicketUserType) =
        lineRepository.getStationPrice(stationsCount, metroType, ticketUserType)

    /**
     * The distance of one path station in km: from the station before it on the same line and
     * branch, measured over their latitude and longitude; null at the first station of a line.
     */
    suspend fun getStationDistance(stationId: Int, lineId: Int, branchId: Int): StationDistance? {
        val previous = getStationMetro(stationId)
            .firstOrNull { it.lineId == lineId && it.branchId == branchId }?.previousStationId ?: return null
        val here = lineRepository.getStationLine(stationId, lineId, branchId) ?: return null
        val there = lineRepository.getStationLine(previous, lineId, branchId) ?: return null
        val results = FloatArray(1)
        Location.distanceBetween(there.latitude, there.longitude, here.latitude, here.longitude, results)
        return StationDistance(results[0] / 1000)
    }
}
