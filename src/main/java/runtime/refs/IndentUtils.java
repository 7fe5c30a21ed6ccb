/*
 * trimIndent removes blank first and last lines and the indent all lines share, through Kotlin's
 * StringsKt.
 */
package runtime.refs;

import kotlin.text.StringsKt;

/** kotlin's String.trimIndent under a renamed name. */
public final class IndentUtils {
    private IndentUtils() {
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
