/*
 * Two argb colour constants used as light and dark scrims. Each sets its alpha explicitly below
 * full opacity.
 */
package edgetoedge;

import android.graphics.Color;

/** The default navigation bar scrims of androidx.activity's edge-to-edge (light and dark). */
public final class ScrimColors {
    public static final int light = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int dark = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private ScrimColors() {}
}
