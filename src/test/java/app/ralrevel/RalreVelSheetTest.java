/*
 * Shows RalreVelSheet over a running MainActivity and idles the main looper so its view and
 * binding exist. The test then types a name that matches no station and calls the field's focus
 * listener directly with hasFocus false, as if the field had lost focus. The listener must empty
 * the text.
 */
package app.ralrevel;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.rennero.cairometro.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The station picker sheet clears a typed text that names no station when the field loses focus. */
@RunWith(RobolectricTestRunner.class)
public class RalreVelSheetTest {

    @Test
    public void textThatNamesNoStationIsClearedOnLeavingTheField() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RalreVelSheet sheet = new RalreVelSheet();
        sheet.show(activity.getSupportFragmentManager(), "sheet");
        ShadowLooper.idleMainLooper();

        EditText field = sheet.binding.stationLayout.getEditText();
        field.setText("Nowhere");
        sheet.binding.stationLayout.getEditText().getOnFocusChangeListener().onFocusChange(field, false);
        assertEquals("", field.getText().toString());
    }
}
