/*
 * Drives GuideMeActivity, a fragment that shows route suggestions, against the LocalTransit rule.
 * One test goes the whole way from the home screen: it picks the first and last stations in the
 * pickers and taps the card that opens the suggestions. The other opens the fragment directly with
 * an unknown station id. Both poll the view model's uiState through MainLooperWait.await until it
 * reaches the expected class, and only then read views and adapter items.
 */
package com.rennero.cairometro.feature_data.presentation.ui;

import static com.rennero.cairometro.MainLooperWait.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import app.state.PathsError;
import app.state.PathsReceived;

import androidx.navigation.fragment.NavHostFragment;

import com.rennero.cairometro.MainActivity;
import com.rennero.cairometro.R;
import com.rennero.cairometro.feature_data.data.local.Station;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.home.HomeFragmentNew;
import com.rennero.cairometro.feature_data.data.remote.dto.myApi.FindPathDtoItem;
import com.rennero.cairometro.feature_data.data.remote.dto.myApi.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import transit.LocalTransit;

/** Route suggestions between two stations picked on the home, from the replacement transit server. */
@RunWith(RobolectricTestRunner.class)
public class GuideMeActivityTest {
    /**
     * As a JUnit rule it is set up before, and torn down after, every test in this class.
     */
    @Rule
    public final LocalTransit transit = new LocalTransit();

    /**
     * Arguments go under the keys the fragment is given. Only the ids change between tests, and
     * the names are fixed. commitNow adds the fragment synchronously, so its view exists on
     * return.
     */
    private GuideMeActivity open(int from, int to) {
        Bundle args = new Bundle();
        args.putInt("fromStationId", from);
        args.putInt("toStationId", to);
        args.putString("fromStationName", "Helwan");
        args.putString("toStationName", "Heliopolis");
        GuideMeActivity fragment = new GuideMeActivity();
        fragment.setArguments(args);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void aMetroPairPickedOnTheHomeGivesSuggestionsWhoseStepsJoinIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The home fragment is the first child of the nav host's child fragment manager.
        HomeFragmentNew home = (HomeFragmentNew) host.getChildFragmentManager().getFragments().get(0);
        AutoCompleteTextView from = (AutoCompleteTextView) home.binding.fromStationInput.getEditText();
        AutoCompleteTextView to = (AutoCompleteTextView) home.binding.toStationInput.getEditText();
        // At least 35 stations must be loaded, so the first and last positions are real stations.
        await(() -> from.getAdapter() != null && from.getAdapter().getCount() >= 35);
        // The ListView only serves as the parent for the click callback. It shares the picker's
        // adapter, so positions 0 and last map to the same Station objects.
        ListView rows = new ListView(activity);
        rows.setAdapter(from.getAdapter());
        int last = rows.getCount() - 1;
        Station first = (Station) rows.getItemAtPosition(0);
        Station end = (Station) rows.getItemAtPosition(last);
        // Calling the listeners directly stands in for tapping dropdown rows: position 0 becomes
        // the origin and the last position the destination.
        from.getOnItemClickListener().onItemClick(rows, null, 0, 0);
        to.getOnItemClickListener().onItemClick(rows, null, last, last);

        home.binding.tertiaryCard.performClick();
        // Navigation is asynchronous, so the test polls until the nav host's primary fragment is
        // GuideMeActivity.
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof GuideMeActivity);
        GuideMeActivity fragment = (GuideMeActivity) host.getChildFragmentManager().getPrimaryNavigationFragment();
        await(() -> fragment.getViewModel().uiState.getValue() instanceof PathsReceived);

        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.suggestion_layout).getVisibility());
        assertTrue(fragment.adapter.items.size() > 0);
        // Each suggestion must start at the origin's English name and end at the destination's.
        // Its line switch count must equal the number of steps described as "Change to".
        for (Object item : fragment.adapter.items) {
            java.util.List<Path> steps = ((FindPathDtoItem) item).getPath();
            assertEquals(first.getEnglishName(), steps.get(0).getStationName());
            assertEquals(end.getEnglishName(), steps.get(steps.size() - 1).getStationName());
            long changes = steps.stream().filter(s -> s.getStepDescription().startsWith("Change to")).count();
            assertEquals(((FindPathDtoItem) item).getLineSwitches(), changes);
        }
    }

    @Test
    public void anUnknownStationReachesTheErrorLayout() throws Exception {
        // Station 99 is passed as the destination; the test name calls it unknown, and the wait
        // below is for PathsError.
        GuideMeActivity fragment = open(1, 99);
        await(() -> fragment.getViewModel().uiState.getValue() instanceof PathsError);

        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.error_layout).getVisibility());
        // The message is the no_connected_paths string, compared as plain text.
        assertEquals(fragment.getString(R.string.no_connected_paths),
                ((TextView) fragment.requireView().findViewById(R.id.empty_text)).getText().toString());
    }
}
