// Stand-in for a renamed piece of Play Core's asset-pack runtime: a bound resource.
package app.loader;

public final class ImageResource {
}
