/*
 * Static pass-throughs to AppCompatDelegate that act on the whole app: setNightMode takes one of
 * its MODE_NIGHT constants, and setLocales takes a list of locales.
 */
package theme;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

/**
 * appcompat's AppCompatDelegate statics under a renamed name: the app-wide locales and night mode.
 */
public final class ThemeManager {
    private ThemeManager() {
    }

    public static void setLocales(LocaleListCompat locales) {
        AppCompatDelegate.setApplicationLocales(locales);
    }

    public static void setNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
