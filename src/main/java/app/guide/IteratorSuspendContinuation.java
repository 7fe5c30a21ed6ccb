/*
 * Holds the suspended state of RouteFragment.loadRoutePoints and re-enters that method when the
 * awaited result arrives.
 */
package app.guide;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A {@link ContinuationImpl} that captures suspended
 * state and routes results back into {@link RouteFragment#iterateStations}.
 */
public final class IteratorSuspendContinuation extends ContinuationImpl {
    public int label;

    public Object result;
    public final RouteFragment fragment2;
    public RouteFragment fragment;
    public int index;
    public Iterator iterator;
    public IteratorSuspendContinuation(RouteFragment fragment, Continuation completion) {
        super(completion);
        fragment2 = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume; by the usual coroutine convention the called method
        // tests and clears it to reuse this object instead of making a new continuation.
        label |= Integer.MIN_VALUE;

        return fragment2.loadRoutePoints(null, this);
    }
}
