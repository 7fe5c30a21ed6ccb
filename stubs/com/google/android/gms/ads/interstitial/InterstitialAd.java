// Stand-in for Google Mobile Ads' InterstitialAd: a load never gives an ad (the callback gets
// "no fill" on the main thread), so show is never reached with a real ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NoFill;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Unlike the library, this stub never requests an ad: the callback always gets no fill.
        NoFill.post(callback::onAdFailedToLoad);
    }

    public abstract void show(Activity activity);
}
