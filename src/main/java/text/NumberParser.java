/*
 * Both parsers give null instead of throwing: parse("42") is 42, while "4.2" and "3000000000",
 * which is past the Int range, both give null.
 */
package text;

import kotlin.text.StringsKt;

/**
 * Kotlin's toIntOrNull/toDoubleOrNull under the names the app calls.
 */
public final class NumberParser {
    private NumberParser() {}

    public static Integer parse(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Double parseDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
