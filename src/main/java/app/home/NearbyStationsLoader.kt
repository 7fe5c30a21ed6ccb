/*
 * Holds one nearest-station search's inputs and runs it as a function of a scope and a
 * continuation, passing the inputs unchanged to findNearestStation.
 */
package app.home

import android.location.Location
import app.di.MetroType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine block of the old home's findNearestStation for a fix. */
class NearbyStationsLoader(
    private val fragment: HomeFragment,
    private val types: List<MetroType>,
    private val location: Location,
    private val showDialog: Boolean,
    private val launchCoroutine: Boolean,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Calling the suspend lambda with the continuation starts it, and the call returns either the
     * result or the suspended marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { fragment.findNearestStation(types, location, showDialog, launchCoroutine) } as (Continuation<Unit>) -> Any?)(continuation)
}
