// Stand-in for Firebase Analytics' delayed runnable (zzmm) under a renamed name: the kind of work
// and its owner.
package scheduling;

public final class PeriodicTask {
    public final int kind;
    public final Object owner;

    public PeriodicTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
