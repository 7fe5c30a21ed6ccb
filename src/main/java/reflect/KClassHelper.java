/*
 * One static call from a Java Class to its Kotlin KClass through kotlin.jvm.internal.Reflection;
 * the private constructor blocks instances.
 */
package reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * kotlin's Reflection.getOrCreateKotlinClass under a renamed name: the KClass of a Java class (as
 * the screens hand their view-model class to BaseFragment and RouteViewModel).
 */
public final class KClassHelper {
    private KClassHelper() {
    }

    public static KClass kotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
