// Stand-in for the Firebase Analytics connector's list of event names it never forwards
// (EventForwarder, ProductIdFilter); the stand-in excludes none.
package subscription.filter;

import sets.NameSet;

final class EventNames {
    static final NameSet EXCLUDED = new NameSet();

    private EventNames() {
    }
}
