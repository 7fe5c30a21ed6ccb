/*
 * Holds one CoroutineDispatcher, given at construction and fixed, since the field is final.
 */
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines' default scheduler dispatcher under a renamed name. */
public final class SchedulerType {
    public final CoroutineDispatcher dispatcher;

    public SchedulerType(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
