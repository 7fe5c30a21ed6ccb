/*
 * Draws the app behind the status and navigation bars. Each bar is coloured with its BarStyle's
 * scrim for the given dark flag, and its icons are set to contrast with it. applyCutoutMode does
 * nothing at this level, so subclasses add cutout handling.
 */
package edgetoedge;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import bars.SystemBarStyler;

/** Content under the system bars, which take the styles' scrims, with matching icon colours. */
public class StylerLegacy implements SystemBarStyler {
    @Override
    public void applyStyles(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        // Stops the window from fitting content inside the bars, so views lay out under them and
        // must apply insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        // A light bar appearance means dark icons, so the flags are inverted. Over a dark bar,
        // isDark true gives light icons.
        controller.setAppearanceLightStatusBars(!statusBarIsDark);
        controller.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }

    @Override
    public void applyCutoutMode(Window window) {
    }
}
