/*
 * Collects the events flow into a StateCollector, suspending until that flow ends.
 */
package app.mvi.processor

internal suspend fun ActionViewModel<*, *>.observeState() {
    events.collect(StateCollector(this, 10))
}
