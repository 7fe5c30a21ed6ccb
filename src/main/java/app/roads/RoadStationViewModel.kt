/*
 * Plugs the road repository into ActionViewModel with an action handler that does nothing.
 */
package app.roads

import action.Action
import app.mvi.processor.ActionViewModel
import navigation.NavArgs
import repository.RoadRepository

/**
 * View model of the saved-roads screen. The screen sends it no intents: the list, delete and
 * re-add work go straight to [repository] (LoadRoadsCoroutine, RemoveRoadCoroutine, AddRoadCoroutine).
 */
class RoadStationViewModel(@JvmField val repository: RoadRepository) : ActionViewModel<Action, NavArgs>() {
    override suspend fun handleResult(action: Action) {}

    /**
     * Each intent must already be an Action, and anything else throws ClassCastException.
     */
    override fun mapIntent(intent: NavArgs): Action = intent as Action
}
