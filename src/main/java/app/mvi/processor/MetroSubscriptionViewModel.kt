/*
 * Maps a GetAllIntent to the GetAll action. Handling that action collects the flow source's
 * observed stream into a StateCollector, so the call stays suspended for as long as the stream
 * keeps emitting.
 */
package app.mvi.processor

import app.data.FlowSource
import app.request.GetAll
import app.request.ListAction

class MetroSubscriptionViewModel(
    private val source: FlowSource
) : ActionViewModel<ListAction, ListIntent>() {
    override suspend fun handleResult(action: ListAction) = handle(action)

    override fun mapIntent(intent: ListIntent) = when (intent) {
        is GetAllIntent -> GetAll.INSTANCE
    }

    suspend fun handle(action: ListAction) {
        when (action) {
            is GetAll -> source.observe().collect(StateCollector(this, 11))
        }
    }
}
