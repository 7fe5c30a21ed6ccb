/*
 * Reads the owner's viewModelLazy value, casts it to ActionViewModel and collects its uiState into
 * a StateCollector tied to the owner, suspending while collecting.
 */
package app.session

import app.mvi.processor.ActionViewModel
import collector.StateCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ObserveStateCoroutine(
    private val owner: RouteViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The cast throws ClassCastException if the value is not an ActionViewModel.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.viewModelLazy.value as ActionViewModel<*, *>).uiState.collect(StateCollector(5, owner))
    }
}
