/*
 * Implementers write produce only; the default invoke forwards to it for Function0 callers.
 */
package runtime.functions;

import kotlin.jvm.functions.Function0;

/**
 * kotlin's Function0 under a renamed name: produce is its invoke.
 */
public interface Producer<R> extends Function0<R> {
    R produce();

    @Override
    default R invoke() {
        return produce();
    }
}
