/*
 * Continuation state for the ticket screen's suspending stationConnections call; list keeps a list
 * across a suspension, and resuming records the result and re-enters stationConnections with this
 * object.
 */
package app.metro.ui;

import com.rennero.cairometro.feature_data.presentation.ui.TicketCalculationActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StationListContinuation extends ContinuationImpl {
    public java.util.ArrayList list;
    public Object result;
    public int stateFlags;
    public final TicketCalculationActivity this$0;

    public StationListContinuation(TicketCalculationActivity ticketCalculationActivity, Continuation completion) {
        super(completion);
        this.this$0 = ticketCalculationActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored first so the re-entered call finds the resumed value.
        this.result = obj;
        // Flag the state as resumed before re-entering the suspending call.
        this.stateFlags |= Integer.MIN_VALUE;
        int i = com.rennero.cairometro.feature_data.presentation.ui.TicketCalculationActivity.DEFAULT_COUNT;
        return this.this$0.stationConnections(0, this);
    }
}
