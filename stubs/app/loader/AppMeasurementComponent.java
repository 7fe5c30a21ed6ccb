// Stand-in for a renamed piece of Play Core's asset-pack runtime: its measurement hook.
package app.loader;

public final class AppMeasurementComponent {
}
