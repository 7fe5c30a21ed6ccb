// Stand-in for a renamed piece of Play Core's asset-pack runtime: its update policy.
package app.loader;

public final class PolicyEngine {
}
