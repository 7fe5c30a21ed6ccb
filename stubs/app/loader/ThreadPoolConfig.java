// Stand-in for a renamed piece of Play Core's asset-pack runtime: its executor settings.
package app.loader;

public final class ThreadPoolConfig {
}
