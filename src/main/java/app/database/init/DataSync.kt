/*
 * Holds process-wide status for one background task: begin resets it, end completes it, and
 * wasSuccessful suspends until end.
 */
package app.database.init

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow

/** The state of the database's seeding, which runs in the background on the first open. */
object DataSync {
    /**
     * Starts true with a completed result, so wasSuccessful returns true at once when begin was
     * never called.
     */
    val isComplete = MutableStateFlow(true)
    private var result = CompletableDeferred(true)

    fun begin() {
        // A new deferred is created each time, since a completed one cannot complete again.
        result = CompletableDeferred()
        isComplete.value = false
    }

    fun end(successful: Boolean) {
        // complete does nothing on an already completed deferred, so a second end keeps the first
        // outcome.
        result.complete(successful)
        isComplete.value = true
    }

    suspend fun wasSuccessful() = result.await()
}
