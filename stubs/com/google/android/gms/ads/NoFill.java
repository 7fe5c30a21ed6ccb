// Part of the Google Mobile Ads stand-in: every load ends, on the main thread, with "no fill".
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    private NoFill() {
    }

    public interface Receiver {
        void onAdFailedToLoad(LoadAdError error);
    }

    public static void post(Receiver receiver) {
        new Handler(Looper.getMainLooper()).post(() -> receiver.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
