package app.route

import app.request.GetAllLines
import app.request.GetStationsByLineId
import app.request.LineAction
import C6.LineIntent
import C6.LoadAllLines
import C6.LoadStations
import N3.AnalyticsListener
import app.data.FlowSource
import app.mvi.processor.ActionViewModel
import app.mvi.processor.StateCollector
import app.state.StationsByLineIdReceived
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Turns line intents into actions and pushes each loaded result to the UI as a view state.
 */
class IntentProcessor(
    val dataSource: FlowSource,
    val service: AnalyticsListener,
) : ActionViewModel<LineAction, LineIntent>() {

    override suspend fun handleResult(action: LineAction) {
        handleIntent(action)
    }

    /**
     * Only LoadAllLines and LoadStations are mapped.
     */
    override fun mapIntent(intent: LineIntent): LineAction = when (intent) {
        is LoadAllLines -> GetAllLines.INSTANCE
        is LoadStations -> GetStationsByLineId(intent.lineId, intent.color)
    }

    suspend fun handleIntent(intent: LineAction) {
        when (intent) {
            // Every emission of the flow becomes a new state (kind 12: lines loading, received or
            // failed), so the view is updated each time the lines change. The base handles one
            // intent at a time and this flow never ends, so it is collected in its own coroutine
            // to let a later LoadStations through.
            is GetAllLines -> viewModelScope.launch { dataSource.observe().collect(StateCollector(this@IntentProcessor, 12)) }
            is GetStationsByLineId -> {
                // The line color is carried into each stations state so the view can tint them.
                service.getStations(intent.lineId).collect { stations ->
                    uiState.value = StationsByLineIdReceived(intent.color, stations)
                }
            }
        }
    }
}
