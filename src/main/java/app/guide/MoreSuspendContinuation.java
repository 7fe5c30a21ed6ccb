/*
 * Holds the suspended state of RouteFragment.queryStationInfo and re-enters that method, passing
 * zeros and this continuation, when the awaited result arrives.
 */
package app.guide;

import app.metro.LineStation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A {@link ContinuationImpl} that captures suspended
 * state and routes results back into {@link RouteFragment#queryStationInfo(int, int, int, Continuation)}.
 */
public final class MoreSuspendContinuation extends ContinuationImpl {

    public RouteFragment fragmentRef;
    public int index;
    public int count;
    public LineStation viewModelState;

    public int label;

    public Object result;
    public final RouteFragment fragment;

    public MoreSuspendContinuation( RouteFragment fragment, Continuation completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so that the resumed call can tell it is continuing a suspended run
        // with this object rather than starting a new one.
        label |= Integer.MIN_VALUE;

        return fragment.queryStationInfo(0,0,0,this);
    }
}
