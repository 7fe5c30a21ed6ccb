/*
 * Static pass-throughs to Kotlin string extensions. The two substring helpers return the whole
 * text when the delimiter is missing: substringBefore("10:30", ":") gives "10", while "1030" comes
 * back unchanged.
 */
package text;

import java.util.List;

import kotlin.text.StringsKt;

/** kotlin's String extensions (startsWith, substringBefore/After, split) under a renamed name. */
public final class TextOps {
    private TextOps() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String substringBefore(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    /**
     * Matching is case-sensitive, and limit 0 means no limit: ("a,b;c", {",", ";"}) gives [a, b,
     * c].
     */
    public static List split(String text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
