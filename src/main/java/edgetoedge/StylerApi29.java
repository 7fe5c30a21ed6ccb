/*
 * Keeps all of StylerApi28's styling and then switches off the system's contrast enforcement on
 * both bars.
 */
package edgetoedge;

import android.view.View;
import android.view.Window;

/** API 29 and up: the system adds no contrast scrim of its own behind the bars. */
public class StylerApi29 extends StylerApi28 {
    @Override
    public void applyStyles(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        // The parent sets the bar colours first. Contrast enforcement is then switched off so
        // those colours show as set.
        super.applyStyles(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
