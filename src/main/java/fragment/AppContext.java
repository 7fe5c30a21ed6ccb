/*
 * A no-argument function that returns the object given at construction. kind is stored but not
 * read.
 */
package fragment;

import kotlin.jvm.functions.Function0;

/**
 * The fragment-ktx viewModels() default owner producer `{ this }`: yields the fragment it was built
 * with.
 */
public final class AppContext implements Function0 {
    public final int kind;
    public final Object fragment;

    public AppContext(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Returns the same object on every call and creates nothing.
        return fragment;
    }
}
