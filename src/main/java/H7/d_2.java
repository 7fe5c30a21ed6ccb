package H7;

import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin.jvm.internal.Intrinsics under its renamed name: e areEqual, n checkNotNull,
 * p checkNotNullExpressionValue, q checkNotNullParameter, h0 throwUninitializedPropertyAccessException.
 */
public final class d_2 {
    private d_2() {
    }

    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void n(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void p(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void q(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Kotlin's throwUninitializedPropertyAccessException: a lateinit property read before it was set. */
    public static void h0(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
