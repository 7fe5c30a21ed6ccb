// Stand-in for Play Core's listener registry under a renamed name: the listeners told of updates.
package app.provider;

import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {
    public final Set<Object> listeners = new HashSet<>();
}
