/*
 * invoke forwards to a, so implementers supply only a.
 */
package R7;

import kotlin.jvm.functions.Function0;

/**
 * kotlin's Function0 under its renamed name: a is its invoke.
 */
public interface a_2<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
