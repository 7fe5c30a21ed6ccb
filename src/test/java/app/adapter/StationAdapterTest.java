/*
 * Binds StationAdapter rows under Robolectric and checks what each row shows, first for Station
 * items in an adapter built with 1, then for UserStationInfo items in one built with 0. Each test
 * builds a fresh adapter, submits its items, and then creates and binds one holder per position
 * through bind, reading the generated binding off the holder. The first test changes the JVM
 * default Locale between binds, so restoreLocale puts back the value captured when the test
 * instance was made.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import app.bindings.CardHeaderBinding;
import app.bindings.CheckBoxRowBinding;
import app.di.MetroType;
import app.metro.UserStationInfo;
import base.BindingViewHolder;

import com.rennero.cairometro.R;
import com.rennero.cairometro.feature_data.data.local.Station;

import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StationAdapterTest {

    /**
     * Wrapping the application in the app theme lets inflated rows resolve the theme attributes
     * they reference.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_CairoMetro);
    /**
     * JUnit makes a new instance for every test, so this is read before that test changes the
     * default.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * Every call makes a new holder of view type 0 under a bare FrameLayout parent. Only state
     * kept inside the adapter carries from one bind to the next.
     */
    private BindingViewHolder bind(StationAdapter adapter, int position) {
        BindingViewHolder holder = (BindingViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private static Station station(String english, String arabic) {
        // Only the two names vary. The id, the coordinates and the four flags are fixed, so all
        // three stations share id 1.
        return new Station(1, english, arabic, 30.0, 31.2, false, false, false, false);
    }

    @Test
    public void lineRowsShowConnectorsOnlyBetweenStationsInTheLocaleName() {
        StationAdapter adapter = new StationAdapter(context, 1);
        adapter.submitItems(Arrays.asList(station("Helwan", "حلوان"), station("Maadi", "المعادي"), station("Dokki", "الدقي")));

        // The name is picked at bind time, so switching the default Locale between binds gives
        // English here and Arabic for row 2.
        Locale.setDefault(Locale.ENGLISH);
        CheckBoxRowBinding first = (CheckBoxRowBinding) bind(adapter, 0).binding;
        assertEquals("Helwan", first.messageView.getText().toString());
        // Row 0 of three has no divider above it but shows the accent below. The last row, checked
        // further down, is the reverse.
        assertEquals(View.GONE, first.dividerView.getVisibility());
        assertEquals(View.VISIBLE, first.accentView.getVisibility());

        Locale.setDefault(new Locale("ar"));
        CheckBoxRowBinding last = (CheckBoxRowBinding) bind(adapter, 2).binding;
        assertEquals("الدقي", last.messageView.getText().toString());
        assertEquals(View.VISIBLE, last.dividerView.getVisibility());
        assertEquals(View.GONE, last.accentView.getVisibility());
    }

    @Test
    public void pathRowsKeepTheColourOfTheFirstStationsLine() {
        StationAdapter adapter = new StationAdapter(context, 0);
        adapter.submitItems(Arrays.asList(
                new UserStationInfo(1, "Sadat", 1, "Line 1", 30.0, 31.2, true, false, 2f, MetroType.METRO, 0),
                new UserStationInfo(2, "Opera", 2, "Line 2", 30.0, 31.2, false, false, 2f, MetroType.METRO, 0)));
        // The expected colour is looked up by its raw resource id and compared with the second
        // row's separator background.
        int blue = ContextCompat.getColor(context, 2131099707);

        bind(adapter, 0);
        CardHeaderBinding second = (CardHeaderBinding) bind(adapter, 1).binding;
        assertEquals("Opera", second.labelView.getText().toString());
        assertEquals(blue, ((ColorDrawable) second.separatorView.getBackground()).getColor());
        assertEquals(1, adapter.lineColor);
    }
}
