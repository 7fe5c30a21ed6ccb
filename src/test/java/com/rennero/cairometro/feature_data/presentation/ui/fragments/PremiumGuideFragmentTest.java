/*
 * Checks the route search in PremiumGuideFragment while the LocalTransit rule is active. The
 * fragment is attached straight into MainActivity's content view. The test waits until the "from"
 * dropdown has 84 stations, then picks two of them by calling each dropdown's item listener with a
 * list built on that adapter. After pressing search, it waits for the view model to reach
 * PathsReceived. Finally it checks that the first route's path starts and ends at the picked
 * stations.
 */
package com.rennero.cairometro.feature_data.presentation.ui.fragments;

import static com.rennero.cairometro.MainLooperWait.await;
import static org.junit.Assert.assertEquals;

import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import app.state.PathsReceived;

import com.google.android.material.textfield.TextInputLayout;
import com.rennero.cairometro.MainActivity;
import com.rennero.cairometro.R;
import com.rennero.cairometro.feature_data.data.remote.dto.myApi.FindPathDtoItem;
import com.rennero.cairometro.feature_data.data.remote.dto.myApi.Path;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import transit.LocalTransit;

/** The stations come from the server for the pickers; two picked give routes. */
@RunWith(RobolectricTestRunner.class)
public class PremiumGuideFragmentTest {
    @Rule
    public final LocalTransit transit = new LocalTransit();

    @Test
    public void pickedStationsGiveRoutesBetweenThem() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PremiumGuideFragment fragment = new PremiumGuideFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AutoCompleteTextView from = (AutoCompleteTextView) ((TextInputLayout) fragment.requireView().findViewById(R.id.fromInput)).getEditText();
        AutoCompleteTextView to = (AutoCompleteTextView) ((TextInputLayout) fragment.requireView().findViewById(R.id.toInput)).getEditText();
        // The wait needs both a non-null adapter and all 84 rows, so the positions picked below
        // exist.
        await(() -> from.getAdapter() != null && from.getAdapter().getCount() == 84);

        // The dropdowns' rows as the user picks them: El Giza (39th station) and Abbassia (68th).
        ListView rows = new ListView(activity);
        // Both picks read from the "from" adapter's rows. This works because the two dropdowns
        // list the same stations in the same order.
        rows.setAdapter(from.getAdapter());
        from.getOnItemClickListener().onItemClick(rows, null, 38, 38);
        to.getOnItemClickListener().onItemClick(rows, null, 67, 67);
        fragment.requireView().findViewById(R.id.searchButton).performClick();
        // PathsReceived is the state after a successful search. Only then does adapter.items hold
        // the routes.
        await(() -> fragment.getViewModel().uiState.getValue() instanceof PathsReceived);

        // items.get(0) is the first route returned. Its path runs in travel order, from the start
        // station to the end.
        List<Path> steps = ((FindPathDtoItem) fragment.adapter.items.get(0)).getPath();
        assertEquals("El Giza", steps.get(0).getStationName());
        assertEquals("Abbassia", steps.get(steps.size() - 1).getStationName());
    }
}
