package app.datastore

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Producer block of the data flow: forwards every cached state of [store] to
 * the producer, with an update collector that is started when collection
 * starts and cancelled when it completes.
 */
internal class FlowLauncher(private val store: DataStoreImpl) : suspend (ProducerScope<Any?>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: ProducerScope<Any?>) {
        // LAZY keeps the watcher idle until onStart starts it; launched in the producer scope, it
        // is also cancelled with that scope.
        val updateCollector = scope.launch(start = CoroutineStart.LAZY, block = StateWatcher(store))
        // The receiver arrives as the first argument and the throwable as the second; mode 0
        // ignores both. Kind 0 sends each value into the producer's channel.
        store.cachedFlow
            .onStart(LaunchOnStart(updateCollector))
            .onCompletion(ShutdownSuspend(updateCollector) as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
            .collect(ActionDispatcher(0, scope))
    }
}
