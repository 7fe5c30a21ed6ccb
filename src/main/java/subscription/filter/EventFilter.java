/*
 * Receives a set of names; the implementations here either ignore it or keep an accepted subset of
 * it.
 */
package subscription.filter;

import java.util.Set;

public interface EventFilter {
    void filter(Set set);
}
