/*
 * kotlinClassOf forwards to KClassHelper.kotlinClass, so both give the same KClass for a class.
 */
package reflect;

import kotlin.reflect.KClass;

/** kotlin's Reflection.getOrCreateKotlinClass under a second renamed name. */
public final class Reflection {
    private Reflection() {
    }

    public static KClass kotlinClassOf(Class javaClass) {
        return KClassHelper.kotlinClass(javaClass);
    }
}
