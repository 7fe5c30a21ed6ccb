// Stand-in for Play Core's bound review service connection (the stand-in Play Store is always
// there): requests are posted to the main looper.
package reviewservice;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import logging.PlayCoreLogger;

public class ReviewService {
    public final Object lock = new Object();
    public final Set pending = new HashSet();
    public final AtomicInteger connections = new AtomicInteger();
    public final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");

    public Handler handler() {
        return new Handler(Looper.getMainLooper());
    }
}
