/*
 * Drives TripAdapter in two forms: built with 4 it shows Stop rows, and built with 3 it shows
 * MetroSubscription plan rows. The stop test checks that each name is numbered from one and that a
 * missing time hides its container and leaves its label empty. The plan test checks the label
 * texts for a METRO plan and an LRT3STATIONS plan, then clicks the LRT row's button and expects
 * its container to be visible. The bind helper always creates a new view type 0 holder before
 * binding, so each row starts from freshly inflated views.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import app.bindings.ButtonItemBaseBinding;
import app.bindings.LinearItemBaseBinding;
import app.di.MetroSubscriptionType;
import app.di.SubscriptionType;
import app.di.UserSubscriptionType;
import app.metro.MetroSubscription;
import base.BindingViewHolder;

import com.rennero.cairometro.R;
import com.rennero.cairometro.feature_data.data.remote.model.train.Stop;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TripAdapterTest {

    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_CairoMetro);

    private BindingViewHolder bind(TripAdapter adapter, int position) {
        BindingViewHolder holder = (BindingViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void stopRowsAreNumberedAndHideMissingTimes() {
        TripAdapter adapter = new TripAdapter(context, 4);
        // Tanta has "10:05" as its second argument and null as its third. Below, the row keeps
        // rightContainer shown but hides leftContainer and leaves leftLabel empty.
        adapter.submitItems(Arrays.asList(new Stop("Cairo", null, "08:30"), new Stop("Tanta", "10:05", null)));
        LinearItemBaseBinding second = (LinearItemBaseBinding) bind(adapter, 1).binding;
        // Position 1 shows as "2- Tanta": the index plus one, a dash, then the name.
        assertEquals("2- Tanta", second.valueView.getText().toString());
        assertEquals(View.VISIBLE, second.rightContainer.getVisibility());
        assertEquals(View.GONE, second.leftContainer.getVisibility());
        assertEquals("", second.leftLabel.getText().toString());
    }

    @Test
    public void planRowsPriceTheZonesAndCapTheTripCount() {
        TripAdapter adapter = new TripAdapter(context, 3);
        adapter.submitItems(Arrays.asList(
                new MetroSubscription(1, 60, 200, 300, 400, 500, MetroSubscriptionType.METRO, SubscriptionType.MONTHLY, UserSubscriptionType.PUBLIC),
                new MetroSubscription(2, 5000, 0, 0, 0, 0, MetroSubscriptionType.LRT3STATIONS, SubscriptionType.MONTHLY, UserSubscriptionType.PUBLIC)));
        ButtonItemBaseBinding metro = (ButtonItemBaseBinding) bind(adapter, 0).binding;
        // firstLabel puts the third constructor value, 200, between two resource strings looked up
        // by id. secondLabel, on the next line, does the same with the second value, 60.
        assertEquals(context.getString(2132017583) + " 200 " + context.getString(2132017518), metro.firstLabel.getText().toString());
        assertEquals(context.getString(2132017642) + " 60 " + context.getString(2132017626), metro.secondLabel.getText().toString());
        ButtonItemBaseBinding lrt = (ButtonItemBaseBinding) bind(adapter, 1).binding;
        // The LRT3STATIONS plan, whose values are 5000 and zeros, shows only resource strings in
        // all three labels and none of its numbers.
        assertEquals(context.getString(2132017298), lrt.firstLabel.getText().toString());
        assertEquals(context.getString(2132017475), lrt.secondLabel.getText().toString());
        assertEquals(context.getString(2132017477), lrt.thirdLabel.getText().toString());

        // After the click, the row's container must be visible.
        lrt.actionButton.performClick();
        assertEquals(View.VISIBLE, lrt.container.getVisibility());
    }
}
