package app.datastore

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the update notifications of [store]; never returns on its own and
 * ends only when its coroutine is cancelled.
 */
internal class StateWatcher(
    private val store: DataStoreImpl,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // UpdateListener handles each notification; cancelling the job that runs this block ends
        // the collect.
        store.updates.collect(UpdateListener)
    }
}
