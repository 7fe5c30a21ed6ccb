// Stand-in for Firebase Analytics' worker-thread check (zzhc.zzt) under a renamed name. All
// measurement work runs on the caller's thread here, so the check always passes.
package app.analytics;

public final class ComponentLock {
    public void check() {
    }
}
