// Stand-in for a renamed piece of Play Core's asset-pack runtime: its event log.
package app.loader;

public final class EventLogger {
}
