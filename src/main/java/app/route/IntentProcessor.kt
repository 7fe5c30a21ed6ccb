package app.route

import B6.GetAllLines
import B6.GetStationsByLineId
import B6.LineAction
import C6.LineIntent
import C6.LoadAllLines
import C6.LoadStations
import N3.AnalyticsListener
import N3.LineDataSource
import R6.ActionViewModel
import U6.BudgetController
import U6.PagingCoordinator

/**
 * Turns line intents into actions and pushes each loaded result to the UI as a view state.
 */
class IntentProcessor(
    val dataSource: LineDataSource,
    val service: AnalyticsListener,
) : ActionViewModel() {

    override suspend fun executeAction(action: PagingCoordinator) {
        handleIntent(action as LineAction)
    }

    /**
     * Only LoadAllLines and LoadStations are mapped; any other intent type fails the cast.
     */
    override fun mapIntent(intent: BudgetController): PagingCoordinator = when (val lineIntent = intent as LineIntent) {
        is LoadAllLines -> GetAllLines
        is LoadStations -> GetStationsByLineId(lineIntent.lineId, lineIntent.color)
    }

    suspend fun handleIntent(intent: LineAction) {
        when (intent) {
            // Every emission of the flow becomes a new Success state, so the view is updated each
            // time the lines change.
            GetAllLines -> dataSource.getAllLines().collect { lines ->
                pushResult(InternalResult.Ui(LineViewState.Success(lines)))
            }
            is GetStationsByLineId -> {
                // The line id and color are carried into each Stations state so the view knows
                // which line the stations belong to.
                service.getStations(intent.lineId).collect { stations ->
                    pushResult(
                        InternalResult.Ui(
                            LineViewState.Stations(
                                stations = stations,
                                lineId = intent.lineId,
                                color = intent.color
                            )
                        )
                    )
                }
            }
        }
    }
}
