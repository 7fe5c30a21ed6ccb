/*
 * Checks that MarkStationActivity draws edge to edge and turns the system bar insets it receives
 * into padding on its next view.
 */
package com.rennero.cairometro.feature_data.presentation.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.rennero.cairometro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarkStationActivityTest {
    @Test
    public void opensEdgeToEdgeAndPadsItsContentByTheSystemBars() {
        MarkStationActivity activity = Robolectric.buildActivity(MarkStationActivity.class).setup().get();
        // A status bar colour of 0 is fully transparent, so the content shows behind the bar.
        assertEquals(0, activity.getWindow().getStatusBarColor());

        View next = activity.findViewById(R.id.next);
        // The insets are dispatched straight to the view, so its padding must equal them exactly:
        // 24 at the top and 48 at the bottom.
        ViewCompat.dispatchApplyWindowInsets(next, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build());
        assertEquals(24, next.getPaddingTop());
        assertEquals(48, next.getPaddingBottom());
    }
}
