// Stand-in for Firebase components' Qualified (a dependency key); only what app/support/ComponentHolder calls.
package app.dependency;

/**
 * Keys on type alone; Firebase's Qualified also keys on a qualifier annotation.
 */
public final class Qualified {
    public final Class type;

    private Qualified(Class type) {
        this.type = type;
    }

    public static Qualified of(Class type) {
        return new Qualified(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Qualified && ((Qualified) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
