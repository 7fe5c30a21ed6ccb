// Stand-in for Firebase components' Component (its dependencies and published events); only what app/support/ComponentHolder calls.
package app.dependency;

import java.util.Set;

public final class ComponentDefinition {
    public final Set dependencies;
    public final Set trackedEvents;

    public ComponentDefinition(Set dependencies, Set trackedEvents) {
        this.dependencies = dependencies;
        this.trackedEvents = trackedEvents;
    }
}
