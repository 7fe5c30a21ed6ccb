/*
 * Tells from a Resources argument whether night mode is on.
 */
package edgetoedge;

import android.content.res.Configuration;
import android.content.res.Resources;

import functions.UnaryFunction;

/** Whether resources are in night mode (androidx.activity SystemBarStyle's default detectDarkMode). */
public final class ResourceChecks {
    /**
     * Masking uiMode keeps only the night bits, so the result is true only when they equal
     * UI_MODE_NIGHT_YES; "no" and "undefined" both give false. The argument must be a Resources,
     * or the cast throws.
     */
    public static final UnaryFunction DEFAULT_CHECK = resources ->
            (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

    private ResourceChecks() {}
}
