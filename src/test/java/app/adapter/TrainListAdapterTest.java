/*
 * Submits five trains to TrainListAdapter and checks four things: the list grows to six with an ad
 * slot at position 4, each train's duration text is built from its minutes, the train after the ad
 * shows its number, and a click hands the train back to the listener. bindTrain always makes a
 * view type 0 holder and returns the TrainViewHolder's binding, so the train rows are read on both
 * sides of the ad. Positions after the ad map to trains shifted back by one.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import app.bindings.CardFieldsBaseBinding;

import com.rennero.cairometro.R;
import com.rennero.cairometro.feature_data.data.remote.model.train.Train;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import recycler.PolicyEngine;
import recycler.TrainViewHolder;

@RunWith(RobolectricTestRunner.class)
public class TrainListAdapterTest {

    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_CairoMetro);

    private static Train train(String id, int minutes) {
        // Only the id and the trip minutes vary. Type, stop count, cities, times and the remaining
        // fields are the same for every train.
        return new Train(id, "Russian", 5, "Cairo", "Tanta", "08:00", "10:15", minutes, "", false);
    }

    @Test
    public void trainsShareTheListWithAdSlotsAndShowTheirDuration() {
        List<Object> picked = new ArrayList<>();
        // The listener records the clicked item, and the assertion at the end needs that exact
        // instance back.
        TrainListAdapter adapter = new TrainListAdapter(context, (item, view, position) -> picked.add(item));
        List<Train> trains = new ArrayList<>();
        // The expected texts are built as follows: 135 minutes is two hours plus 15 minutes, 60 is
        // one hour, 2 is the two-minute text and 0 is text_minute_equals. The fifth value, 45, is
        // never checked as a duration.
        int[] minutes = {135, 60, 2, 0, 45};
        for (int i = 0; i < minutes.length; i++) {
            // The ids come out as "90" through "94", so the train at index 4 carries "94".
            trains.add(train("9" + i, minutes[i]));
        }
        adapter.submitList(trains);

        // Five trains plus one ad slot.
        assertEquals(6, adapter.getItemCount());
        // The ad's view type 1 sits at position 4, which pushes the fifth train to position 5.
        assertEquals(1, adapter.getItemViewType(4));
        String[] durations = {
            context.getString(R.string.label_duration, context.getString(R.string.text_2hours),
                    context.getString(R.string.text_minutes, 15)),
            context.getString(R.string.text_1hour),
            context.getString(R.string.text_2minutes),
            context.getString(R.string.text_minute_equals)};
        for (int i = 0; i < durations.length; i++) {
            assertEquals(durations[i], bindTrain(adapter, i).detailView.getText().toString());
        }
        CardFieldsBaseBinding afterAd = bindTrain(adapter, 5);
        // Position 5 shows the train at index 4, whose number is "94".
        assertEquals(context.getString(R.string.label_metro_number, "94"), afterAd.ratingView.getText().toString());

        afterAd.actionButton.performClick();
        // assertSame proves the listener receives the submitted object itself.
        assertSame(trains.get(4), picked.get(0));
    }

    private CardFieldsBaseBinding bindTrain(TrainListAdapter adapter, int position) {
        // View type 0 is used even for position 5, because the cast below needs a TrainViewHolder.
        PolicyEngine holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, position);
        return ((TrainViewHolder) holder).binding;
    }
}
