/*
 * Checks that TrainActivity loads its trains while the LocalTransit rule is active. The test
 * builds the activity, waits until the adapter holds 4 items, and then compares the toolbar title
 * with the trains_title string.
 */
package com.rennero.cairometro.feature_data.presentation.ui;

import static com.rennero.cairometro.MainLooperWait.await;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.rennero.cairometro.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import transit.LocalTransit;

/** The trains activity lists every train the server holds. */
@RunWith(RobolectricTestRunner.class)
public class TrainActivityTest {
    /**
     * Being a JUnit rule, it is set up before each test and torn down after it. The expected count
     * of 4 comes from its data.
     */
    @Rule
    public final LocalTransit transit = new LocalTransit();

    @Test
    public void everyTrainIsListed() throws Exception {
        TrainActivity activity = Robolectric.buildActivity(TrainActivity.class).setup().get();

        await(() -> activity.adapter.items.size() == 4);
        assertEquals(activity.getString(R.string.trains_title),
                ((TextView) activity.findViewById(R.id.toolbarTitle)).getText().toString());
    }
}
