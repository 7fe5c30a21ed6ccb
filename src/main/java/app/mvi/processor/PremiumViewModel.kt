/*
 * Maps premium intents to station actions and then runs them. A paths request loads path pages
 * between a start and an end station through the page loader. A stations request observes the page
 * source instead. Both streams feed a PathResultCollector.
 */
package app.mvi.processor

import app.data.FlowSource
import app.internal.ComponentHolder
import app.request.FetchPaths
import app.request.FetchStations
import app.request.StationAction

class PremiumViewModel(
    private val pageLoader: ComponentHolder,
    private val pageSource: FlowSource
) : ActionViewModel<StationAction, PremiumIntent>() {
    override suspend fun handleResult(action: StationAction) = handle(action)

    override fun mapIntent(intent: PremiumIntent) = when (intent) {
        is LoadPathsIntent -> FetchPaths(intent.startStationId, intent.endStationId)
        // Matched by equality, not by type, since LoadStationsIntent is used as a single value.
        LoadStationsIntent -> FetchStations.INSTANCE
    }

    /**
     * Stays suspended while the chosen stream is being collected.
     */
    suspend fun handle(action: StationAction) {
        when (action) {
            is FetchPaths -> loadPathPage(pageLoader, action.startStationId, action.endStationId).collect(
                PathResultCollector(this, 0)
            )
            FetchStations.INSTANCE -> pageSource.observe().collect(PathResultCollector(this, 1))
        }
    }
}
