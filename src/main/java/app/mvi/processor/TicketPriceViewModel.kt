package app.mvi.processor

import app.di.MetroType
import v6.DataRepository
import app.request.GetAllLStations
import app.request.LStationAction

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
}
