// Stand-in for Firebase Analytics' component base (zzii) under a renamed name: the context it
// belongs to and the thread check.
package base;

public abstract class ComponentBase {
    public final Object context;

    public ComponentBase(Object context) {
        this.context = context;
    }

    public abstract void check();
}
