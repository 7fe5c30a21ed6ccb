// Stand-in for a renamed piece of Play Core's asset-pack runtime: its clock.
package app.loader;

public final class ClockSource {
}
