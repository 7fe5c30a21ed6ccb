// Stand-in for Firebase components' tracked-event publisher; only what app/support/ComponentHolder calls.
package app.tracking;

public interface Tracker {
}
