// Stand-in for a renamed piece of Play Core's asset-pack runtime: its extraction runner.
package app.loader;

public final class ExtractorTaskRunner {
}
