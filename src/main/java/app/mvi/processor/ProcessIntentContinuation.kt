/*
 * Passes the navigation arguments to requests through a suspending send.
 */
package app.mvi.processor

import navigation.NavArgs

internal suspend fun ActionViewModel<*, *>.processIntent(intent: NavArgs) {
    requests.send(intent)
}
