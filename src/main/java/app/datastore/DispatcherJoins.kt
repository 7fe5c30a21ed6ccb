/*
 * Adds extension members that give existing members the names other code calls them by. Each one
 * forwards directly with no added logic, so it behaves exactly like the member it wraps.
 */
package app.datastore

import action.Action
import app.home.HomeFragment
import app.metro.PathTrack
import app.mvi.processor.ActionViewModel
import navigation.NavArgs

// Members ActionDispatcher calls under other names than their classes hold.
val HomeFragment.stations get() = stationNames
val ActionViewModel<*, *>.state get() = uiState
/**
 * reduce keeps the view model's type parameters, so the caller gets an action typed A.
 */
fun <A : Action, I : NavArgs> ActionViewModel<A, I>.reduce(query: I): A = mapIntent(query)
suspend fun <A : Action> ActionViewModel<A, *>.dispatch(action: A) { handleResult(action) }
val PathTrack.start get() = startLocation
val PathTrack.end get() = endLocation
