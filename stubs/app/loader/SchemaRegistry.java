// Stand-in for a renamed piece of Play Core's asset-pack runtime: its pack schema.
package app.loader;

public final class SchemaRegistry {
}
