// Stand-in for a renamed piece of Play Core's asset-pack runtime: its storage settings.
package app.loader;

public final class CacheConfig {
}
