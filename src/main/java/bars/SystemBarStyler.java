/*
 * Declares the two steps an edge-to-edge implementation provides: styling the bars and setting the
 * cutout mode.
 */
package bars;

import android.view.View;
import android.view.Window;

import edgetoedge.BarStyle;

/** Draws an activity edge to edge for one range of SDK levels (androidx.activity EdgeToEdgeImpl). */
public interface SystemBarStyler {
    void applyStyles(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);

    void applyCutoutMode(Window window);
}
