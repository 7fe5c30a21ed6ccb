// Stand-in for the renamed Google Mobile Ads listener that LocalizedAdActivity.loadAd sets on its
// banner: the banner is shown when an ad loads and hidden when none does.
package com.google.ads.mediation;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class e_2 extends AdListener {
    private final AdView adView;

    public e_2(Object activity, AdView adView) {
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        if (adView != null) {
            adView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
    }
}
