// Stand-in for a renamed piece of Play Core's asset-pack runtime: its event task runner, which
// reports a verified pack.
package app.loader;

public final class EventTaskRunner {
    public final ExtractionReporter reporter = new ExtractionReporter();
}
