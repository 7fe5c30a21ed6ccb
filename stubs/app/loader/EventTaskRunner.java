// Stand-in for a renamed piece of Play Core's asset-pack runtime: its event task runner.
package app.loader;

public final class EventTaskRunner {
}
