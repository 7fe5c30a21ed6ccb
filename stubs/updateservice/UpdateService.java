// Stand-in for Play Core app-update's bound service connection; the coordinator's stand-in never
// has one (no Play Store here).
package updateservice;

import android.os.Handler;
import android.os.Looper;

public class UpdateService {
    public Handler handler() {
        return new Handler(Looper.getMainLooper());
    }
}
