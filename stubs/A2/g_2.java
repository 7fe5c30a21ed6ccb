// Stand-in for Google Mobile Ads' logger under its renamed name: E info, K warning, Q error.
package A2;

import android.util.Log;

public final class g_2 {
    private static final String TAG = "Ads";

    private g_2() {
    }

    public static void E(String message) {
        Log.i(TAG, message);
    }

    public static void K(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void Q(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
