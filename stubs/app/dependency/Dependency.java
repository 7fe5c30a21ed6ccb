// Stand-in for Firebase components' Dependency (injection 0 direct, 1 provider, 2 deferred; type 2 a set); only what app/support/ComponentHolder calls.
package app.dependency;

public final class Dependency {
    public final Qualified qualified;
    public final int type;
    public final int injection;

    public Dependency(Qualified qualified, int type, int injection) {
        this.qualified = qualified;
        this.type = type;
        this.injection = injection;
    }
}
