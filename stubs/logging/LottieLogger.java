// Stand-in for Lottie's Logger (com.airbnb.lottie.utils.Logger) under a renamed name: warnings
// go to logcat as Lottie's default logger sends them.
package logging;

import android.util.Log;

public final class LottieLogger {
    private LottieLogger() {
    }

    public static void warning(String message, Throwable error) {
        // Logs every repeat, where Lottie's default logger warns once per message.
        Log.w("LOTTIE", message, error);
    }
}
