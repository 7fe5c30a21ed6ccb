// Stand-in for Firebase Analytics' local event store under a renamed name: events kept in
// memory until the store is cleared.
package app.analytics;

import java.util.ArrayList;
import java.util.List;

public final class EventStore extends AppPart {
    public final List<Object> events = new ArrayList<>();

    public EventStore(AppContext owner) {
        super(owner);
    }

    public void clearStore() {
        events.clear();
    }
}
