/*
 * Wraps a channel in a flow chosen once in the constructor. collect only passes the call on to
 * that flow.
 */
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A channel seen as a flow (kotlinx.coroutines' ChannelAsFlow): with consume false it is
 * receiveAsFlow (the channel stays open when a collector stops), else consumeAsFlow.
 */
public final class ChannelFlow<T> implements Flow<T> {
    private final Flow<T> flow;

    public ChannelFlow(ReceiveChannel<T> channel, boolean consume) {
        // With consume true, a collector that finishes or fails cancels the channel. With false,
        // the channel stays open and several collectors split its elements between them.
        this.flow = consume ? FlowKt.consumeAsFlow(channel) : FlowKt.receiveAsFlow(channel);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        // The return value may be the coroutine suspended marker, which is passed back unchanged.
        return this.flow.collect(collector, continuation);
    }
}
