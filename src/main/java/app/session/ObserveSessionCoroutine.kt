/*
 * Collects the owner fragment's view-model uiState flow into a StateCollector tied to that
 * fragment, suspending while collection runs; the completion argument is unused.
 */
package app.session

import collector.StateCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ObserveSessionCoroutine(
    private val owner: BaseFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit {
        val stateFlow = owner.viewModel.uiState
        stateFlow.collect(StateCollector(6, owner))
    }
}
