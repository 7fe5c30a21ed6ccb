/*
 * Shows the station picker sheet on a set-up MainActivity and drives its field directly. A typed
 * name that matches no station is cleared when focus leaves, and a picked station is kept as the
 * selection with its name shown.
 */
package app.ralrevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.EditText;
import android.widget.ListView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.rennero.cairometro.MainActivity;
import com.rennero.cairometro.feature_data.data.local.Station;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The station picker sheet lists the stations it is given, and clears a typed text that names none when the field loses focus. */
@RunWith(RobolectricTestRunner.class)
public class RalreVelSheetTest {

    @Test
    public void textThatNamesNoStationIsClearedOnLeavingTheField() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RalreVelSheet sheet = new RalreVelSheet();
        sheet.show(activity.getSupportFragmentManager(), "sheet");
        // Running the main looper lets the show commit, so the sheet's view and binding exist.
        ShadowLooper.idleMainLooper();

        EditText field = sheet.binding.stationLayout.getEditText();
        field.setText("Nowhere");
        // Calling the focus listener with false directly stands in for the field losing focus.
        sheet.binding.stationLayout.getEditText().getOnFocusChangeListener().onFocusChange(field, false);
        assertEquals("", field.getText().toString());
    }

    @Test
    public void aGivenStationIsListedAndThePickedOneStays() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RalreVelSheet sheet = new RalreVelSheet();
        Station helwan = new Station(1, "Helwan", "حلوان", 29.849, 31.334, false, false, false, false);
        // The stations are set before show, so the field's adapter holds just this one.
        sheet.setStations(java.util.Collections.singletonList(helwan));
        sheet.show(activity.getSupportFragmentManager(), "sheet");
        ShadowLooper.idleMainLooper();

        MaterialAutoCompleteTextView field = (MaterialAutoCompleteTextView) sheet.binding.stationLayout.getEditText();
        assertEquals(1, field.getAdapter().getCount());
        // A list backed by the field's adapter is passed to the click listener, so position 0
        // resolves to Helwan.
        ListView list = new ListView(activity);
        list.setAdapter(field.getAdapter());
        field.getOnItemClickListener().onItemClick(list, null, 0, 0);
        field.getOnFocusChangeListener().onFocusChange(field, false);
        // The same instance stays selected, and the field shows the station's Arabic name.
        assertSame(helwan, sheet.getSelectedStation());
        assertEquals("حلوان", field.getText().toString());
    }
}
