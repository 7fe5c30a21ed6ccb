package app.datastore

import kotlinx.coroutines.Job

/**
 * Two-argument suspend block used in two ways:
 * - mode 0: completion handler that cancels [job];
 * - mode 1: read block that reads the data of its [Reader] receiver.
 */
internal class ShutdownSuspend private constructor(
    private val mode: Int,
    private val job: Job?,
) : suspend (Any?, Any?) -> Any? {

    constructor() : this(1, null)

    /**
     * The job is never null in mode 0, so this always cancels it.
     */
    constructor(job: Job) : this(0, job)

    /**
     * Neither mode uses the second argument.
     */
    override suspend operator fun invoke(first: Any?, second: Any?): Any? =
        when (mode) {
            0 -> {
                job?.cancel()
                Unit
            }
            else -> (first as Reader).read()
        }
}
