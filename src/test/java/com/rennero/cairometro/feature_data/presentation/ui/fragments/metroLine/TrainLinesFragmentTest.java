/*
 * Tests TrainLinesFragment under Robolectric against the LocalTransit rule's server. Each test
 * first waits for the view model's uiState to become AllTrainsReceived, and only then reads the
 * fragment's adapter. Selecting a train goes through the view model's submit. That opens a
 * MessageDialog under the tag "tag" on the parent fragment manager, and shownStops reads the stop
 * cities out of it in adapter order. One test reaches the fragment through the home screen's
 * navigation, while the others build it directly with open.
 */
package com.rennero.cairometro.feature_data.presentation.ui.fragments.metroLine;

import static com.rennero.cairometro.MainLooperWait.await;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.ralrevel.MessageDialog;
import app.state.AllTrainsReceived;
import app.state.TrainsError;

import androidx.navigation.fragment.NavHostFragment;

import com.rennero.cairometro.MainActivity;
import com.rennero.cairometro.R;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.home.HomeFragmentNew;
import com.rennero.cairometro.feature_data.data.remote.model.train.Stop;
import com.rennero.cairometro.feature_data.data.remote.model.train.Train;

import events.SelectTrain;
import events.SelectTrainBetween;

import java.util.ArrayList;
import java.util.List;

import app.adapter.TripAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import transit.LocalTransit;

/** Trains from the replacement transit server, their local filter and a train's stops. */
@RunWith(RobolectricTestRunner.class)
public class TrainLinesFragmentTest {
    /**
     * JUnit runs the rule's before() ahead of every test, so the server is up and transit.api.url
     * is set before any activity here is built. Its after() then tears both down again.
     */
    @Rule
    public final LocalTransit transit = new LocalTransit();

    /** The fragment as the home action opens it; ids -1 mean all trains. */
    private TrainLinesFragment open(int fromCity, int toCity) throws Exception {
        Bundle args = new Bundle();
        // The station names below are fixed at Cairo and Luxor whatever ids are passed, so the
        // title always reads from them.
        args.putInt("fromStationId", fromCity);
        args.putInt("toStationId", toCity);
        args.putString("fromStationName", "Cairo");
        args.putString("toStationName", "Luxor");
        TrainLinesFragment fragment = new TrainLinesFragment();
        fragment.setArguments(args);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // commitNow attaches the fragment and creates its view at once, so requireView() and
        // getViewModel() are usable right after this line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The adapter is only filled once this state arrives, and every caller reads the adapter
        // right away.
        await(() -> fragment.getViewModel().uiState.getValue() instanceof AllTrainsReceived);
        return fragment;
    }

    private static List<String> ids(List<?> trains) {
        List<String> ids = new ArrayList<>();
        for (Object train : trains) {
            // Every item must be a Train; any other item throws ClassCastException here.
            ids.add(((Train) train).getTrainId());
        }
        return ids;
    }

    private static List<String> shownStops(TrainLinesFragment fragment) throws Exception {
        // Showing the dialog happens after the selection is submitted, not during submit, so the
        // tag is polled until the fragment exists.
        await(() -> fragment.getParentFragmentManager().findFragmentByTag("tag") != null);
        MessageDialog dialog = (MessageDialog) fragment.getParentFragmentManager().findFragmentByTag("tag");
        List<String> cities = new ArrayList<>();
        // Cities keep the adapter's order, which lets callers assert stop order and not just
        // membership.
        for (Object stop : ((TripAdapter) dialog.stopList.getAdapter()).items) {
            cities.add(((Stop) stop).getCityName());
        }
        return cities;
    }

    @Test
    public void trainsBetweenTwoCitiesPickedOnTheHomeAreThoseThatStopAtBothInOrder() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        HomeFragmentNew home = (HomeFragmentNew) host.getChildFragmentManager().getFragments().get(0);
        AutoCompleteTextView from = (AutoCompleteTextView) home.binding.fromStationInput.getEditText();
        AutoCompleteTextView to = (AutoCompleteTextView) home.binding.toStationInput.getEditText();
        // Clicking the trains card loads the city lists into the pickers; both pickers then need
        // the 10 cities before a row can be chosen.
        home.binding.trainCardView.performClick();
        await(() -> from.getAdapter() != null && from.getAdapter().getCount() == 10);
        // The pickers' rows as the user picks them: Cairo (1st city) and Luxor (9th).
        ListView rows = new ListView(activity);
        rows.setAdapter(from.getAdapter());
        // The click listener's position and id are both the row index, so 0 is the first city and
        // 8 the ninth.
        from.getOnItemClickListener().onItemClick(rows, null, 0, 0);
        // The "to" picker is fed rows from the "from" picker's adapter, which assumes both pickers
        // list the same cities in the same order.
        to.getOnItemClickListener().onItemClick(rows, null, 8, 8);

        // The secondary card navigates to the trains list with the two picked cities, so the
        // fragment is read from the nav host, not created here.
        home.binding.secondaryCard.performClick();
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof TrainLinesFragment);
        TrainLinesFragment fragment = (TrainLinesFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        await(() -> fragment.getViewModel().uiState.getValue() instanceof AllTrainsReceived);

        // Of the four trains the unfiltered list shows, only 934 is expected to remain between
        // Cairo and Luxor.
        assertEquals(List.of("934"), ids(fragment.adapter.items));
        // The title joins the two picked city names with " - ".
        assertEquals("Cairo - Luxor", ((TextView) fragment.requireView().findViewById(R.id.trainsTitle)).getText().toString());

        // The selection is submitted straight to the view model instead of clicking a row in the
        // list.
        fragment.getViewModel().submit(new SelectTrainBetween(101, 109, "934"));
        // The expected stops begin at Cairo and end at Luxor, so a between-selection shows only
        // that stretch of the train's stops.
        assertEquals(List.of("Cairo", "Giza", "Beni Suef", "Minya", "Assiut", "Luxor"), shownStops(fragment));
    }

    @Test
    public void aTrainsStopsComeBackInOrder() throws Exception {
        TrainLinesFragment fragment = open(-1, -1);

        // A plain SelectTrain carries only the train id, so the train's stops are shown without
        // being cut to a pair of cities.
        fragment.getViewModel().submit(new SelectTrain("905"));
        assertEquals(List.of("Aswan", "Luxor", "Assiut", "Minya", "Cairo", "Alexandria"), shownStops(fragment));
    }

    @Test
    public void theFilterMatchesACityNameCaseInsensitively() throws Exception {
        TrainLinesFragment fragment = open(-1, -1);
        EditText search = fragment.requireView().findViewById(R.id.searchInput);

        // The mixed-case query must still match the stop city Alexandria.
        search.setText("aLEXandria");
        // Train 934 drops out, and the other three keep their order from the full list.
        assertEquals(List.of("2008", "905", "1010"), ids(fragment.adapter.items));
        // An empty query restores all four trains in their original order.
        search.setText("");
        assertEquals(List.of("934", "2008", "905", "1010"), ids(fragment.adapter.items));
    }

    @Test
    public void aServerErrorReachesTheErrorState() throws Exception {
        TrainLinesFragment fragment = open(-1, -1);

        // This test expects the local server to refuse the stops request for train "0".
        fragment.getViewModel().submit(new SelectTrain("0"));
        // The failure comes back asynchronously, so the state is polled rather than read straight
        // after submit.
        await(() -> fragment.getViewModel().uiState.getValue() instanceof TrainsError);
        TextView message = fragment.requireView().findViewById(R.id.messageText);
        // The error state shows the trains_error string in the fragment's message view.
        assertEquals(fragment.getString(R.string.trains_error), message.getText().toString());
    }
}
