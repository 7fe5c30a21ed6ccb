/*
 * Builds MainActivity with Robolectric and checks its startup wiring. That wiring covers the nav
 * host, the banner and its reload on reconnect, the injected fields and the session counters. It
 * also covers shared-text handling, view model creation through the Hilt factory and the
 * notification permission callback. AdManager.adLoadInProgress is static and one test sets it to
 * hide the banner, so resetFlag clears it after every test.
 */
package com.rennero.cairometro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.core.AdManager;
import app.di.CallbackAdapter;
import app.mvi.processor.LineStationViewModel;
import app.mvi.processor.MetroSubscriptionViewModel;
import app.mvi.processor.ObservableViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The main shell starts with its nav host, counts the session and shows or hides the banner. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void resetFlag() {
        AdManager.adLoadInProgress = false;
    }

    @Test
    public void startsWithNavHostBannerAndInjectedTokenStore() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof NavHostFragment);
        assertEquals(View.VISIBLE, activity.binding.adView.getVisibility());
        assertNotNull(activity.netWorkCheck);
        // back online: the banner is (re)loaded on the UI thread
        activity.netWorkCheck.callback.onAvailable(null);
        shadowOf(Looper.getMainLooper()).idle();
        // After the reconnect, the activity's adView field points at the banner view inside its
        // own binding.
        assertSame(activity.binding.adView, activity.adView);
        assertNotNull(activity.tokenManager);
        SharedPreferences prefs = activity.getSharedPreferences("MyAppPref", 0);
        // On a fresh install both counters record the first launch as 1.
        assertEquals(1, prefs.getInt("userSessionCount", 0));
        assertEquals(1, prefs.getInt("sessionNumber", 0));
    }

    @Test
    public void hidesTheBannerWhenAdsAreOff() {
        // Set before the activity is built, so it is read during setup and the banner ends up
        // GONE.
        AdManager.adLoadInProgress = true;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(View.GONE, activity.binding.adView.getVisibility());
    }

    @Test
    public void sharedTextGoesToTheActivityViewModel() {
        // Shared as plain text in EXTRA_TEXT, the way another app's share action sends it.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "http://127.0.0.1:9/x");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, share).setup().get();

        ObservableViewModel viewModel = (ObservableViewModel) activity.viewModel.getValue();
        // The shared text reaches the view model's events unchanged.
        assertEquals("http://127.0.0.1:9/x", viewModel.events.getValue());
    }

    @Test
    public void hiltFactoryBuildsKeyedViewModelsFromTheGraph() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewModelProvider provider = new ViewModelProvider(activity);

        // neither has a no-argument constructor: only the component's map (keyed by class name) builds them
        assertNotNull(provider.get(MetroSubscriptionViewModel.class));
        assertNotNull(provider.get(LineStationViewModel.class));
    }

    @Test
    public void deniedPermissionShowsTheToastGrantedOneDoesNot() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The adapter wraps the activity; onResult takes the map from permission name to granted
        // flag, the form a permission launcher delivers.
        CallbackAdapter callback = new CallbackAdapter(activity);

        callback.onResult(Collections.singletonMap("android.permission.POST_NOTIFICATIONS", true));
        // A granted permission shows no toast.
        assertEquals(0, ShadowToast.shownToastCount());
        callback.onResult(Collections.singletonMap("android.permission.POST_NOTIFICATIONS", false));
        // A denied permission shows a toast with the allow_perrmission_camera string.
        assertEquals(activity.getString(R.string.allow_perrmission_camera), ShadowToast.getTextOfLatestToast());
    }
}
