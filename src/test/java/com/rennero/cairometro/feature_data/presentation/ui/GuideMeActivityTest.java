package com.rennero.cairometro.feature_data.presentation.ui;

import static com.rennero.cairometro.MainLooperWait.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.state.PathsError;
import app.state.PathsReceived;

import com.rennero.cairometro.MainActivity;
import com.rennero.cairometro.R;
import com.rennero.cairometro.feature_data.data.remote.dto.myApi.FindPathDtoItem;
import com.rennero.cairometro.feature_data.data.remote.dto.myApi.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import transit.LocalTransit;

/** J22: route suggestions between two stations from the replacement transit server. */
@RunWith(RobolectricTestRunner.class)
public class GuideMeActivityTest {
    @Rule
    public final LocalTransit transit = new LocalTransit();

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
    public void twoStationsGiveSuggestionsWhoseStepsJoinThem() throws Exception {
        GuideMeActivity fragment = open(1, 20);
        await(() -> fragment.getViewModel().uiState.getValue() instanceof PathsReceived);

        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.suggestion_layout).getVisibility());
        assertTrue(fragment.adapter.items.size() > 0);
        for (Object item : fragment.adapter.items) {
            java.util.List<Path> steps = ((FindPathDtoItem) item).getPath();
            assertEquals("Helwan", steps.get(0).getStationName());
            assertEquals("Heliopolis", steps.get(steps.size() - 1).getStationName());
            long changes = steps.stream().filter(s -> s.getStepDescription().startsWith("Change to")).count();
            assertEquals(((FindPathDtoItem) item).getLineSwitches(), changes);
        }
    }

    @Test
    public void anUnknownStationReachesTheErrorLayout() throws Exception {
        GuideMeActivity fragment = open(1, 99);
        await(() -> fragment.getViewModel().uiState.getValue() instanceof PathsError);

        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.error_layout).getVisibility());
        assertEquals(fragment.getString(R.string.no_connected_paths),
                ((TextView) fragment.requireView().findViewById(R.id.empty_text)).getText().toString());
    }
}
