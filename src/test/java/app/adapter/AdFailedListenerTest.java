/*
 * Checks that a native ad row hides its ad view when the ad load fails.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import app.bindings.AdItemBaseBinding;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.rennero.cairometro.DataBinderMapperImpl;
import com.rennero.cairometro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import recycler.AdViewHolder;

@RunWith(RobolectricTestRunner.class)
public class AdFailedListenerTest {

    @Test
    public void aNativeAdThatFailsToLoadHidesItsRow() {
        // Wrapping the context in the app theme lets the row layout resolve its theme attributes
        // on inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_CairoMetro);
        View row = LayoutInflater.from(context).inflate(R.layout.ad_item, null, false);
        AdViewHolder holder = new AdViewHolder((AdItemBaseBinding) new DataBinderMapperImpl().getDataBinder(row, R.layout.ad_item));
        // Before any load, the row's card is visible.
        assertEquals(View.VISIBLE, holder.binding.cardView.getVisibility());

        // AdFailedListener gets the holder, and the test expects this load to fail.
        new AdLoader.Builder(context, context.getString(R.string.label_native_ad_plan))
                .withAdListener(new AdFailedListener(holder)).build().loadAd(new AdRequest.Builder().build());
        // Runs the main looper's pending tasks so the failure callback has fired before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, holder.binding.adView.getVisibility());
    }
}
