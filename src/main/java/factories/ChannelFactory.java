/*
 * Builds a channel with the given capacity and overflow policy, passing no handler for undelivered
 * elements.
 */
package factories;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Hands on to kotlinx.coroutines' Channel(capacity, onBufferOverflow) factory; bit 2 of defaults
 * takes the default overflow (SUSPEND).
 */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static Channel create(int capacity, BufferOverflow onBufferOverflow, int defaults) {
        // Bit 2 set, or a null policy, means SUSPEND. For example, defaults 2 with DROP_OLDEST
        // still gives SUSPEND, while defaults 0 keeps DROP_OLDEST.
        if ((defaults & 2) != 0 || onBufferOverflow == null) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        return ChannelKt.Channel(capacity, onBufferOverflow, null);
    }
}
