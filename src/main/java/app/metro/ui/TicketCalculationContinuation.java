/*
 * Continuation state for the ticket screen's static suspending calculateTicket, with object and
 * int slots for locals saved across suspensions.
 */
package app.metro.ui;

import com.rennero.cairometro.feature_data.presentation.ui.TicketCalculationActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TicketCalculationContinuation extends ContinuationImpl {
    public TicketCalculationActivity L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public Object result;
    /**
     * Carries the high-bit marker that invokeSuspend sets on resumption.
     */
    public int bracketDepth;
    public final TicketCalculationActivity this$0;

    public TicketCalculationContinuation(TicketCalculationActivity ticketCalculationActivity, Continuation completion) {
        super(completion);
        this.this$0 = ticketCalculationActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the state as resumed before re-entering the suspending call.
        this.bracketDepth |= Integer.MIN_VALUE;
        // Passing this continuation lets calculateTicket pick up from the saved slots instead of
        // starting over.
        return TicketCalculationActivity.calculateTicket(this.this$0, null, 0, 0, 0, this);
    }
}
