/*
 * Wraps a Kotlin Lazy built from the given initializer and forwards getValue and isInitialized to
 * it, so instances stand wherever a Lazy is expected.
 */
package F7;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** kotlin's synchronized lazy value under its R8 name: the initializer runs once, on first read. */
public final class j_2 implements Lazy {
    private final Lazy lazy;

    public j_2(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        // Stays false until a getValue call finishes the initializer; an initializer that throws
        // leaves it false.
        return lazy.isInitialized();
    }
}
