/*
 * Turns a Java class into its Kotlin KClass through the Kotlin runtime.
 */
package app.reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * kotlin's Reflection.getOrCreateKotlinClass under a renamed name: forClass gives the KClass of a
 * Java class.
 */
public final class ClassReferences {
    /**
     * The class has no instances, and its one method is static.
     */
    private ClassReferences() {
    }

    public static KClass forClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
