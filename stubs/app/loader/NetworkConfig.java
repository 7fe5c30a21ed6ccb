// Stand-in for a renamed piece of Play Core's asset-pack runtime: its service settings.
package app.loader;

public final class NetworkConfig {
}
