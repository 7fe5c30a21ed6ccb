// Stand-in for the publisher Firebase components hand to a restricted container; only what app/support/ComponentHolder calls.
package app.dependency;

import app.tracking.Tracker;

public final class NoOpTracker implements Tracker {
}
