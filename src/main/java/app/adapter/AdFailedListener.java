package app.adapter;

import android.util.Log;

import recycler.AdViewHolder;

import adload.AdEventListener;
import adload.LoadFailure;

public final class AdFailedListener extends AdEventListener {
    public final AdViewHolder owner;

    public AdFailedListener(AdViewHolder adViewHolder) {
        this.owner = adViewHolder;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure loadFailure) {
        // A failed load hides the whole ad card, so the list shows no empty slot.
        this.owner.binding.cardView.setVisibility(8);
        Log.e("AdLoader", "Ad failed to load: " + ((String) loadFailure.message));
    }
}
