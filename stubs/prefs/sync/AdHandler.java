// Stand-in for Google Mobile Ads' main-thread handler type under its renamed name.
package prefs.sync;

import android.os.Handler;
import android.os.Looper;

public final class AdHandler extends Handler {
    public AdHandler(Looper looper) {
        super(looper);
    }
}
