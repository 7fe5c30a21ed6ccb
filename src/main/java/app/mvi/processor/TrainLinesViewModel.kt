/*
 * Serves the trains screens. mapIntent picks a train request from each intent, and handleResult
 * runs it, collecting every emission with a StationResultCollector of that request's kind.
 */
package app.mvi.processor

import N3.AnalyticsListener
import N3.ResultWrapper
import app.internal.ComponentHolder
import S3.ProcessorWrapper
import app.args.RouteArgs
import U3.ProxyDispatcher
import app.request.GetAllTrains
import app.request.GetFilteredTrainStops
import app.request.GetStopsByTrainId
import app.request.GetTrainsByCities
import app.request.TrainAction
import events.SelectTrain
import events.SelectTrainBetween
import events.TrainIntent

/**
 * The trains screens' view model (TrainViewModel): each train request is run through its use case
 * over the train repository and every Resource it gives becomes a TrainsState
 * (StationResultCollector: kind 0 all trains, 2 trains between cities, 1 stops, 4 filtered stops).
 */
class TrainLinesViewModel(
    val trainDispatcher: ProxyDispatcher,
    val trainWrapper: ProcessorWrapper,
    val trainResult: ResultWrapper,
    val trainListener: AnalyticsListener,
    val trainHolder: ComponentHolder,
) : ActionViewModel<TrainAction, TrainIntent>() {

    /**
     * Suspends until the chosen flow completes, so a flow that never ends keeps this call open.
     */
    override suspend fun handleResult(action: TrainAction) {
        // An action that matches no branch does nothing. For example, GetTrainsByCities(3, 7)
        // collects trainDispatcher.getTrainsByCities(3, 7) into a kind-2 collector.
        when (action) {
            is GetAllTrains -> trainWrapper.observe().collect(StationResultCollector(this, 0))
            is GetTrainsByCities -> trainDispatcher.getTrainsByCities(action.startCityId, action.endCityId)
                .collect(StationResultCollector(this, 2))
            is GetStopsByTrainId -> trainListener.getStopsByTrainId(action.trainId).collect(StationResultCollector(this, 1))
            is GetFilteredTrainStops -> trainListener
                .getFilteredTrainStops(action.trainId, action.startCityId, action.endCityId)
                .collect(StationResultCollector(this, 4))
        }
    }

    /**
     * The branches are checked in order. RouteArgs' fromId and toId become the start and end
     * cities, SelectTrainBetween passes fromId, toId and trainId positionally, and any other
     * intent type loads all trains.
     */
    override fun mapIntent(intent: TrainIntent): TrainAction = when (intent) {
        is RouteArgs -> GetTrainsByCities(intent.fromId, intent.toId)
        is SelectTrain -> GetStopsByTrainId(intent.trainId)
        is SelectTrainBetween -> GetFilteredTrainStops(intent.fromId, intent.toId, intent.trainId)
        else -> GetAllTrains.INSTANCE // DefaultArgs
    }
}
