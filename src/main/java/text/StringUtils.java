/*
 * Static wrappers that pass their arguments straight to Kotlin string extensions.
 */
package text;

import kotlin.text.StringsKt;

/**
 * Kotlin string helpers under the names the adapters call.
 */
public final class StringUtils {
    private StringUtils() {}

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String substringAfter(String text, String delimiter) {
        // The third argument is the fallback, so a text without the delimiter comes back whole:
        // ("ab", ":") gives "ab", while ("a:b", ":") gives "b".
        return StringsKt.substringAfter(text, delimiter, text);
    }

    /**
     * Only a trailing suffix is removed: ("map.png", ".png") gives "map", while ("png.map",
     * ".png") stays unchanged.
     */
    public static String remove(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }
}
