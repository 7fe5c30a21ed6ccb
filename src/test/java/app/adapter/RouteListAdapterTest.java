/*
 * Checks that the plan list shows the price, period and saving on each subscription row, and hands
 * the clicked plan to the callback.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import app.bindings.ButtonTextBaseBinding;
import base.BindingViewHolder;

import com.android.billingclient.api.ProductDetails;
import com.rennero.cairometro.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouteListAdapterTest {

    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_CairoMetro);

    /**
     * Builds a product with one offer of one pricing phase, paired with its label "<id> plan".
     */
    private static Pair<ProductDetails, String> plan(String id, String period, String price, long micros) {
        ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase(period, price, micros);
        ProductDetails.SubscriptionOfferDetails offer =
                new ProductDetails.SubscriptionOfferDetails("token-" + id, Collections.singletonList(phase));
        return new Pair<>(new ProductDetails(id, id, Collections.singletonList(offer)), id + " plan");
    }

    private ButtonTextBaseBinding bind(RouteListAdapter adapter, int position) {
        // Creates a row with view type 0, binds it at the given position and returns its binding.
        BindingViewHolder holder = (BindingViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, position);
        return (ButtonTextBaseBinding) holder.binding;
    }

    @Test
    public void offersShowTheirSavingAgainstTheMonthlyPrice() {
        List<Object> picked = new ArrayList<>();
        // The callback records each clicked item so the test can see what was handed on.
        RouteListAdapter adapter = new RouteListAdapter(context, (item, view, position) -> picked.add(item), 2);
        adapter.submitItems(Arrays.asList(
                plan("monthly_plan", "P1M", "EGP 10.00", 10_000_000L),
                plan("yearly_plan", "P1Y", "EGP 96.00", 96_000_000L)));

        ButtonTextBaseBinding monthly = bind(adapter, 0);
        // Row 0 is the baseline for savings, so it shows no saving text.
        assertEquals(View.GONE, monthly.firstText.getVisibility());
        // The period P1M shows as "/1 month".
        assertEquals("/1 month", monthly.fourthText.getText().toString());

        ButtonTextBaseBinding yearly = bind(adapter, 1);
        assertEquals("yearly_plan plan", yearly.thirdText.getText().toString());
        assertEquals("EGP 96.00", yearly.secondText.getText().toString());
        assertEquals("/1 year", yearly.fourthText.getText().toString());
        assertEquals(View.VISIBLE, yearly.firstText.getVisibility());
        // Twelve monthly payments of 10_000_000 micros cost 120_000_000. The yearly 96_000_000
        // saves 24_000_000, which is 20%.
        assertEquals("Save 20%", yearly.firstText.getText().toString());

        yearly.button.performClick();
        // The callback receives the ProductDetails itself, the first item of the clicked row's
        // pair.
        assertSame(((Pair<?, ?>) adapter.items.get(1)).getFirst(), picked.get(0));
    }
}
