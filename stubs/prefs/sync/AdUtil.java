// Stand-in for Google Mobile Ads' util holder under its renamed name: handler is its main-thread
// handler.
package prefs.sync;

import android.os.Looper;

public final class AdUtil {
    public static final AdHandler handler = new AdHandler(Looper.getMainLooper());

    private AdUtil() {
    }
}
