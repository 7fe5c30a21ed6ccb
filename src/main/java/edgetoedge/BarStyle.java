/*
 * Holds one system bar's light and dark scrim colours and the function that decides dark mode.
 * scrim picks one colour from a boolean.
 */
package edgetoedge;

import functions.UnaryFunction;

/** A system bar's colours for light and dark mode (androidx.activity SystemBarStyle). */
public final class BarStyle {
    /** The style's mode when dark mode is detected from the resources. */
    public static final int defaultValue = 0;
    public final int lightScrim;
    public final int darkScrim;
    public final UnaryFunction detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, UnaryFunction detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    /**
     * For example, with lightScrim A and darkScrim B, scrim(true) returns B and scrim(false)
     * returns A.
     */
    public int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
