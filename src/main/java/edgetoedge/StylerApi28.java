/*
 * Adds a cutout mode to the inherited styling, letting content use the short-edge cutout areas.
 */
package edgetoedge;

import android.view.Window;
import android.view.WindowManager;

/** API 28 and up: content also under a display cutout on the short edges. */
public class StylerApi28 extends StylerApi26 {
    @Override
    public void applyCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
