/*
 * Keeps the resume state of TicketPriceViewModel.handle. invokeSuspend stores the value the call
 * resumed with in result, marks label, and calls handle again with null and itself as the
 * continuation.
 */
package app.mvi.processor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StationContinuation extends ContinuationImpl {
    public TicketPriceViewModel savedOwner;
    public Object result;
    public int label;
    public final TicketPriceViewModel owner;

    public StationContinuation(TicketPriceViewModel ticketPriceViewModel, Continuation continuation) {
        super(continuation);
        this.owner = ticketPriceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
