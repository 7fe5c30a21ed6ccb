// Stand-in for Dagger's DoubleCheck.provider as R8 renamed it; only what app/support/ComponentHolder calls.
package app.di;

public final class ComponentFactory {
    /** A provider that builds its object once; a plain object is provided as it is. */
    public static ComponentProvider create(Object factory) {
        Object[] made = new Object[1];
        return () -> {
            synchronized (made) {
                // Unlike Dagger's DoubleCheck, a null result is not kept and is asked for again on
                // the next call.
                if (made[0] == null) {
                    made[0] = factory instanceof ComponentProvider ? ((ComponentProvider) factory).get() : factory;
                }
                return made[0];
            }
        };
    }
}
