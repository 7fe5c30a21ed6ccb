// Stand-in for a renamed piece of Play Core's asset-pack runtime: its session store.
package app.loader;

public final class TokenStore {
}
