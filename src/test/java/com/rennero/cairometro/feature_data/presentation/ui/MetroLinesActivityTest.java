/*
 * Hosts the MetroLinesActivity fragment inside a MainActivity. The test waits for the line picker
 * to hold four lines and for the background seed to finish. It then picks the first line through
 * the picker's listener and checks that the station list shows stations 1 to 35 in order, with the
 * line's value on the adapter and the card stroke. Last, it checks that the map card starts a
 * viewer for a bundled PDF.
 */
package com.rennero.cairometro.feature_data.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.di.ApplicationComponent;

import app.adapter.StationAdapter;
import app.metro.MetroStation;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.rennero.cairometro.App;
import com.rennero.cairometro.MainActivity;
import com.rennero.cairometro.R;
import com.rennero.cairometro.feature_data.data.local.Station;


import static com.rennero.cairometro.MainLooperWait.await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lines screen lists the seeded lines; picking one shows its stations in order. */
@RunWith(RobolectricTestRunner.class)
public class MetroLinesActivityTest {


    @Test
    public void pickingALineShowsItsStationsInOrderAndTheMapCardOpensTheViewer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MetroLinesActivity fragment = new MetroLinesActivity();
        // commitNow makes the fragment's view exist before requireView is called below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        MaterialAutoCompleteTextView picker = (MaterialAutoCompleteTextView) ((TextInputLayout) fragment.requireView().findViewById(R.id.searchLayout)).getEditText();
        // Exactly four entries: the picker is filled from the lines table.
        await(() -> picker.getAdapter() != null && picker.getAdapter().getCount() == 4);
        // the first-open seed goes on in the background: its last row is the price with id 12
        SupportSQLiteDatabase db = ((RoomDatabase) ((ApplicationComponent) ((App) activity.getApplication())
                .generatedComponent()).databaseDelegate.get()).getOpenHelper().getReadableDatabase();
        await(() -> {
            // try-with-resources closes each cursor, since await runs this check many times.
            try (Cursor seeded = db.query("SELECT id FROM StationPrice WHERE id = 12")) {
                return seeded.getCount() == 1;
            }
        });
        MetroStation line1 = (MetroStation) picker.getAdapter().getItem(0);
        assertEquals("Line 1", line1.englishName);

        // The ListView is only a parent holding the picker's adapter, so position 0 maps to line1.
        ListView list = new ListView(activity);
        list.setAdapter(picker.getAdapter());
        picker.getOnItemClickListener().onItemClick(list, null, 0, 0);
        RecyclerView recycler = fragment.requireView().findViewById(R.id.recyclerView);
        StationAdapter stations = (StationAdapter) recycler.getAdapter();
        await(() -> stations.getItemCount() == 35);
        // Order is checked by position: item i must hold station i + 1.
        for (int i = 0; i < 35; i++) {
            assertEquals(i + 1, ((Station) stations.items.get(i)).getStationId());
        }
        // The line's lineNumber value is what both the adapter's lineColor and the status card's
        // stroke colour must equal.
        assertEquals(line1.lineNumber, stations.lineColor);
        assertEquals(line1.lineNumber, ((MaterialCardView) fragment.requireView().findViewById(R.id.statusCard)).getStrokeColor());

        fragment.requireView().findViewById(R.id.mapCard).performClick();
        // Robolectric records started activities instead of launching them, so the viewer's intent
        // is read from the shadow.
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals("metro.pdf", viewer.getStringExtra("pdf_file_url"));
        assertTrue(viewer.getBooleanExtra("from_assests", false));
    }
}
