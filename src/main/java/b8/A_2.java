package b8;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * kotlinx.coroutines' CoroutineScopeKt under its renamed name: a is CoroutineScope(context). R8 put
 * kotlin's KClass.qualifiedName here too, as l (the canonical name, or null for a local or
 * anonymous class).
 */
public final class A_2 {
    private A_2() {
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static String l(KClass<?> kClass) {
        return JvmClassMappingKt.getJavaClass(kClass).getCanonicalName();
    }
}
