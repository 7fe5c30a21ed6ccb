// Stand-in for Play Core app-update's bound service connection (the stand-in Play Store is always
// there): requests are posted to the main looper.
package updateservice;

import android.os.Handler;
import android.os.Looper;

public class UpdateService {
    public Handler handler() {
        return new Handler(Looper.getMainLooper());
    }
}
