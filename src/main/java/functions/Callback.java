package functions;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under the name the billing code uses (its members are the same).
 */
public interface Callback extends Function1<Object, Object> {
}
