/*
 * Started as a coroutine body. invoke ignores the scope and runs a suspend lambda that inserts the
 * path track, passing the continuation as its completion. The result is the lambda's own, or the
 * suspension marker while the insert waits.
 */
package viewmodel

import app.metro.PathTrack
import app.mvi.processor.TrackViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine block that saves the tracked path (its new current point) through the view model's repository. */
class PathUpdateJob(
    private val viewModel: TrackViewModel,
    private val track: PathTrack,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { viewModel.pathTrackRepo.insertPathTrack(track) } as (Continuation<Unit>) -> Any?)(continuation)
}
