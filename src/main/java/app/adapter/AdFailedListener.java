/*
 * Hides the owning holder's ad card and logs the error when its native ad fails to load.
 */
package app.adapter;

import android.util.Log;

import recycler.AdViewHolder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdFailedListener extends AdListener {
    public final AdViewHolder owner;

    public AdFailedListener(AdViewHolder adViewHolder) {
        this.owner = adViewHolder;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadFailure) {
        // Visibility 8 is GONE, so the card stops taking layout space.
        this.owner.binding.cardView.setVisibility(8);
        Log.e("AdLoader", "Ad failed to load: " + loadFailure.getMessage());
    }
}
