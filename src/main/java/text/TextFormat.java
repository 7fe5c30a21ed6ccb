/*
 * Removes the smallest common indent from every line, and drops blank first and last lines.
 */
package text;

import kotlin.text.StringsKt;

/**
 * Kotlin's trimIndent under the name the adapters call.
 */
public final class TextFormat {
    private TextFormat() {}

    public static String stripIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
