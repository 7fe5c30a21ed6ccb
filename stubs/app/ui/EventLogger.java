// Stand-in for an ads event logger the cache holder keeps; only what app/support/ComponentHolder calls.
package app.ui;

public class EventLogger {
}
