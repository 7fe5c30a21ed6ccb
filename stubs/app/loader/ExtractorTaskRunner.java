// Stand-in for a renamed piece of Play Core's asset-pack runtime: its extraction runner, which
// reports a completed pack.
package app.loader;

public final class ExtractorTaskRunner {
    public final ExtractionReporter reporter = new ExtractionReporter();
}
