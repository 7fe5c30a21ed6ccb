/*
 * Turns a comma-separated string of language tags into a LocaleListCompat.
 */
package locale;

import androidx.core.os.LocaleListCompat;

/**
 * androidx.core's LocaleListCompat.forLanguageTags under a renamed name.
 */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static LocaleListCompat localesFor(String languageTags) {
        return LocaleListCompat.forLanguageTags(languageTags);
    }
}
