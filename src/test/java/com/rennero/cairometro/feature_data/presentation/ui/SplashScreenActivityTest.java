/*
 * Checks that the splash screen starts MainActivity only once its delay has passed, and finishes
 * itself at the same moment. The test advances the paused main looper in two steps and looks at
 * the splash after each one. After the first 1100 ms, nothing has been started and the splash is
 * still running. The second step adds 200 ms, bringing the total to 1300 ms, which is past the
 * delay.
 */
package com.rennero.cairometro.feature_data.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.rennero.cairometro.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash waits its 1200 ms, then starts MainActivity and finishes. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Test
    public void startsMainActivityAfterItsDelay() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // getNextStartedActivity removes the intent it returns. A null here means no start has
        // been queued yet.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // 1100 + 200 = 1300 ms. The same step now runs the delayed task that the first step left
        // pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
