/*
 * Two coroutine bodies for ActionViewModel. One runs the view model's intent loop and the other
 * hands it a single intent, and each only forwards to its owner.
 */
package app.mvi.processor

import kotlinx.coroutines.CoroutineScope
import navigation.NavArgs
import kotlin.coroutines.Continuation

/**
 * Started by ActionViewModel's constructor: runs every submitted intent through mapIntent and
 * handleResult for as long as the view model lives.
 */
class ProcessIntentsCoroutine(
    private val owner: ActionViewModel<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for as long as observeState runs.
     */
    override suspend fun invoke(scope: CoroutineScope) = owner.observeState()
}

/**
 * Started by ActionViewModel.submit: puts the intent on the view model's request channel.
 */
class SendIntentCoroutine(
    private val owner: ActionViewModel<*, *>,
    private val intent: NavArgs,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Finishes when processIntent returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = owner.processIntent(intent)
}
