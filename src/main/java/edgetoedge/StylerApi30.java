/*
 * Replaces the cutout mode so that content may lay out into a cutout on any edge.
 */
package edgetoedge;

import android.view.Window;
import android.view.WindowManager;

/** API 30 and up: content under a display cutout on every edge. */
public class StylerApi30 extends StylerApi29 {
    @Override
    public void applyCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
