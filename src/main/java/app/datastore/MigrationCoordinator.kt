package app.datastore

/**
 * Reads the initial data of [store] and puts it into the store's cache.
 *
 * When initialization tasks are staged, the read happens under the process lock
 * through [MigrationApply]; otherwise the data is read directly.
 */
internal class MigrationCoordinator(
    val store: DataStoreImpl,
    migrations: List<suspend (PendingMutation) -> Unit>,
) : RunOnce() {
    /**
     * Set to null by MigrationApply after the tasks run.
     */
    var migrations: List<suspend (PendingMutation) -> Unit>? = migrations.toMutableList()

    override suspend fun run() {
        val actions = migrations
        // A null or empty list skips the process lock and reads directly.
        val result = if (actions != null && !actions.isEmpty()) {
            store.processCoordinator.lock(MigrationApply(store, this))
        } else {
            store.readLatest(false)
        }
        store.cache.tryUpdate(result)
    }
}
