/*
 * Continuation state for the ticket screen's suspending shortestPath call, holding its saved
 * locals between suspensions; resuming stores the result and re-enters shortestPath with this
 * object.
 */
package app.metro.ui;

import com.rennero.cairometro.feature_data.presentation.ui.TicketCalculationActivity;

import java.util.PriorityQueue;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShortestPathContinuation extends ContinuationImpl {
    public TicketCalculationActivity L$0;
    public Object node;
    public PriorityQueue queue;
    public Object result;
    public int stateFlags;
    public Set visited;
    public int I$0;
    public int I$1;
    public int I$2;
    public final TicketCalculationActivity this$0;

    public ShortestPathContinuation(TicketCalculationActivity ticketCalculationActivity, Continuation completion) {
        super(completion);
        this.this$0 = ticketCalculationActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kept on the object so the re-entered shortestPath can read the value it resumed with.
        this.result = obj;
        // Flag the state as resumed before re-entering the suspending call.
        this.stateFlags |= Integer.MIN_VALUE;
        int i = com.rennero.cairometro.feature_data.presentation.ui.TicketCalculationActivity.DEFAULT_COUNT;
        return this.this$0.shortestPath(0, 0, 0, 0, this);
    }
}
