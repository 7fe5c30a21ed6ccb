/*
 * Joins a string with another value's string form through the Kotlin runtime.
 */
package format;

import kotlin.jvm.internal.Intrinsics;

/**
 * The string concatenation that compiled Kotlin code calls, handed on to kotlin's Intrinsics.
 */
public final class TextFormat {
    private TextFormat() {}

    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
