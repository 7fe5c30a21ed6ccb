/*
 * A two-argument function whose invoke forwards both arguments, in order, to c, so implementers
 * supply only c.
 */
package R7;

import kotlin.jvm.functions.Function2;

/**
 * kotlin's Function2 under its renamed name: c is its invoke.
 */
public interface p_2 extends Function2<Object, Object, Object> {
    Object c(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return c(first, second);
    }
}
