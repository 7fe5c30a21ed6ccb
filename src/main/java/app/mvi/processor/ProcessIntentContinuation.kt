package app.mvi.processor

/**
 * Suspends while requests cannot take the intent yet, so the caller waits instead of losing it.
 */
internal suspend fun ActionViewModel<*, *>.processIntent(intent: NavArgs) {
    requests.send(intent)
}
