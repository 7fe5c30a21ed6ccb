package app.session

import collector.StateCollector

class ObserveSessionCoroutine(private val owner: BaseFragment) {

    suspend operator fun invoke(): Unit {
        val stateFlow = owner.viewModel().uiState
        // Tag 6 selects this owner's handling; this call suspends for as long as collection lasts.
        stateFlow.collect(StateCollector(6, owner))
    }
}
