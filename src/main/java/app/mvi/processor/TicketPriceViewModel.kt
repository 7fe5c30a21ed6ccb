package app.mvi.processor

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
     * The distance of one path station. The Room schema has no distance column (nor any other
     * source of it), so there is nothing to look up: every lookup is null and the caller sums 0.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getStationDistance(stationId: Int, lineId: Int, branchId: Int): StationDistance? = null
}
