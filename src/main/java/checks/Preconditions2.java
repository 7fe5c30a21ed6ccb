/*
 * Static null, equality and argument checks. Most forward to kotlin.jvm.internal.Intrinsics,
 * several under more than one name with the same effect. The empty-string, argument and state
 * checks throw their own exceptions. The class holds no state.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null and equality checks that compiled Kotlin code calls, handed on to kotlin's Intrinsics.
 */
public class Preconditions2 {
    protected Preconditions2() {}

    /**
     * Null-aware equality: two nulls are equal, one null against a value is not, and otherwise
     * first.equals(second) decides; valuesEqual does exactly the same.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * Throws when value is null, with expression naming what was null in the message; checkValue
     * and checkNotNullValue make the same call.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws when the named parameter is null; the four methods below make the same call.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Always throws, naming the property that was read before it was set; throwUninitialized and
     * failUninitialized do the same, though Java callers still need their own return.
     */
    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void failUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /**
     * Returns value unchanged when it has at least one character, while null and "" both throw
     * IllegalArgumentException; a string of spaces passes, since only isEmpty is tested.
     */
    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * String.valueOf turns a null message into the text "null" instead of failing.
     */
    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /**
     * Message comes first and condition second here, the reverse of checkArgument.
     */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
