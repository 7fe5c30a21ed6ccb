package app.datastore

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs the staged initialization tasks of [coordinator] under the process lock.
 * Returns the data that is current once they are done, with its hash code and
 * the coordinator's version.
 *
 * The task list is cleared after the run so that the tasks are not run again.
 */
internal class MigrationApply(
    private val store: DataStoreImpl,
    private val coordinator: MigrationCoordinator,
) : suspend () -> ReadResult<Any?> {

    /**
     * The tasks share currentData through ctx, so the value returned below is whatever it holds
     * once they have all finished.
     */
    override suspend operator fun invoke(): ReadResult<Any?> {
        val mutex = Mutex()
        val initializationComplete = Ref.BooleanRef()
        val currentData = Ref.ObjectRef<Any?>()
        currentData.element = store.readLatest(true).value

        val ctx = PendingMutation(mutex, initializationComplete, currentData, store)

        // Execute each staged task sequentially
        val actions = coordinator.migrations
        if (actions != null) {
            for (action in actions) {
                action(ctx)
            }
        }
        // Cleared even if a task fails midway; a later MigrationCoordinator.run then finds null
        // and reads directly.
        coordinator.migrations = null

        // After this point the tasks' scope may no longer update the data
        mutex.withLock {
            // Set under the mutex held by ctx, so setting it is ordered after any holder of that
            // mutex releases it.
            initializationComplete.element = true
        }

        val value = currentData.element
        // A null value gets hash code 0.
        return ReadResult(
            value,
            value?.hashCode() ?: 0,
            store.processCoordinator.getVersion(),
        )
    }
}
