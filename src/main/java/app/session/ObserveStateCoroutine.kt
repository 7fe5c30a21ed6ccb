package app.session

import app.mvi.processor.ActionViewModel
import collector.StateCollector

class ObserveStateCoroutine(private val owner: RouteViewModel) {

    suspend operator fun invoke() {
        (owner.viewModelLazy.value as ActionViewModel).uiState.collect(StateCollector(5, owner))
    }
}
