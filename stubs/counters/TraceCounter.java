package counters;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for Firebase Performance's Counter (an R8-renamed library internal that no registry serves under this name),
 * with only the members app/internal/ComponentHolder calls.
 */
public class TraceCounter {
    public String name;
    public AtomicLong count;
}
