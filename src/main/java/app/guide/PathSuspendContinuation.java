/*
 * Holds the suspended state of RouteFragment.findShortestPaths, including its loop position, the
 * station being handled and the shared references, and re-enters that method when the awaited
 * result arrives.
 */
package app.guide;

import app.metro.UserStationInfo;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

/**
 * A {@link ContinuationImpl} that captures suspended
 * state and routes results back into {@link RouteFragment#findShortestPaths(Continuation)}.
 */
public final class PathSuspendContinuation extends ContinuationImpl {

    public RouteFragment fragment;
    public List items;
    /**
     * Ref holders are the boxes Kotlin uses for local variables that closures can change; keeping
     * them here carries those values across a suspension.
     */
    public Ref.ObjectRef routeRef;
    public Ref.ObjectRef pathRef;
    public Ref.ObjectRef costRef;
    public Ref.ObjectRef lineRef;
    public Ref.IntRef startRef;
    public Ref.IntRef endRef;
    public Ref.IntRef bestRef;
    public Iterator iterator;
    public Object current;
    public Object next;
    public Object previous;
    public Object candidate;
    public UserStationInfo stationInfo;
    public String name;
    public int startIndex;
    public int stationIndex;
    public int lineIndex;
    public int endIndex;

    public Object result;
    public int label;
    public final RouteFragment fragment2;

    public PathSuspendContinuation( RouteFragment fragment, Continuation completion) {
        super(completion);
        fragment2 = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark a resume, so the called method can reuse this continuation
        // rather than allocate another one.
        label |= Integer.MIN_VALUE;

        return fragment2.findShortestPaths(this);
    }
}
