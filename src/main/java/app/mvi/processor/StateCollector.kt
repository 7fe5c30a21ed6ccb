package app.mvi.processor

import action.Action
import app.state.AllLinesReceived
import app.state.AllMetroSubscriptionsReceived
import app.state.MetroSubscriptionsError
import app.state.MetroSubscriptionsLoading
import app.state.StationsByLineError
import app.state.StationsByLineLoading
import kotlinx.coroutines.flow.FlowCollector
import navigation.NavArgs
import resource.Failure
import resource.Loading
import resource.Resource
import resource.Success

/**
 * Collector of an ActionViewModel's flows; [kind] says what is done with each value (the same
 * kinds as app.datastore.ActionDispatcher): 10 runs a submitted intent, 11 and 12 turn a
 * Resource into the subscriptions or the lines state.
 */
class StateCollector(val owner: ActionViewModel<*, *>, val kind: Int) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            10 -> {
                val processor = owner as ActionViewModel<Action, NavArgs>
                val action = processor.mapIntent(value as NavArgs)
                processor.handleResult(action)
            }
            11 -> owner.uiState.value = when (val result = value as Resource<List<*>>) {
                is Loading -> MetroSubscriptionsLoading.INSTANCE
                is Success -> AllMetroSubscriptionsReceived(result.data!!)
                is Failure -> MetroSubscriptionsError(result.throwable)
            }
            else -> owner.uiState.value = when (val result = value as Resource<List<*>>) {
                is Loading -> StationsByLineLoading.INSTANCE
                is Success -> AllLinesReceived(result.data!!)
                is Failure -> StationsByLineError(result.throwable)
            }
        }
    }
}
