/*
 * Filter whose filter method ignores its input; only its sink is used, by EventForwarder in any
 * non-zero mode to send message 3.
 */
package subscription.filter;

import connector.MessageSink;

import java.util.Set;

public final class NoOpEventFilter
implements EventFilter {
    public MessageSink sink;

    @Override
    public final void filter(Set set) {
    }
}
