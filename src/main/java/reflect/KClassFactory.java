/*
 * create and of do the same thing, returning the Kotlin KClass for a Java class through
 * Reflection.getOrCreateKotlinClass; no instances can be made.
 */
package reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * kotlin's Reflection.getOrCreateKotlinClass under a renamed name (also named
 * reflection.KClassFactory): create and of give the KClass of a Java class.
 */
public final class KClassFactory {
    private KClassFactory() {
    }

    public static KClass create(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass of(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
