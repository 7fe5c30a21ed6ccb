/*
 * Exercises the More screen: its language dropdown, night-mode switch, feedback dialog, and share
 * and rate links. Each test gets a fresh temporary folder, passed in as the "firestore.dir"
 * property, which is where submitted feedback is later found as files. The fragment is attached
 * straight into the activity's content view. The one exception is the language round trip, which
 * goes through the nav host so that the home screen can be checked afterwards. Results are read
 * back from the "MyAppPref" preferences, from AppCompatDelegate, from the written files, and from
 * the intents that were started.
 */
package com.rennero.cairometro.feature_data.presentation.ui.fragments;

import static com.rennero.cairometro.MainLooperWait.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rennero.cairometro.MainActivity;
import com.rennero.cairometro.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileReader;
import java.util.Locale;

/** The More screen's language pick, night switch and feedback dialog. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {
    @Rule
    public TemporaryFolder store = new TemporaryFolder();
    /**
     * Captured when the test instance is created. reset() puts it back, because a test changes the
     * default to Arabic.
     */
    private final Locale before = Locale.getDefault();
    private MoreFragment fragment;

    @Before
    public void open() {
        // Set before the activity is built, and cleared in reset(). TemporaryFolder gives each
        // test a new root, so no test sees another test's files.
        System.setProperty("firestore.dir", store.getRoot().getPath());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = new MoreFragment();
        // commitNow attaches the fragment synchronously, so binding can be used as soon as open()
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @After
    public void reset() {
        System.clearProperty("firestore.dir");
        Locale.setDefault(before);
    }

    private SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE. This is the same file name the fragment's choices are
        // read back from.
        return fragment.requireContext().getSharedPreferences("MyAppPref", 0);
    }

    @Test
    public void choosingEnglishStoresAndAppliesIt() {
        // Starting from Arabic makes the later switch to English a real change.
        Locale.setDefault(new Locale("ar"));
        MaterialAutoCompleteTextView dropdown = (MaterialAutoCompleteTextView) fragment.binding.appBar.getEditText();
        ListView list = new ListView(fragment.requireContext());
        // The listener is called directly with a ListView that only carries the dropdown's
        // adapter, acting as the parent that the clicked row comes from.
        list.setAdapter(dropdown.getAdapter());
        // Position 1 is the English row, as the "en" checks below confirm.
        dropdown.getOnItemClickListener().onItemClick(list, null, 1, 1);

        assertEquals("en", prefs().getString("selected_locale", null));
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags());
    }

    /** Picks a language in the More screen of main's nav host, then goes back to the home and returns its view. */
    private View pickThenBackToHome(ActivityController<MainActivity> main, int position) {
        NavHostFragment host = (NavHostFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getNavController().navigate(R.id.moreFragment);
        host.getChildFragmentManager().executePendingTransactions();
        MoreFragment more = (MoreFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        MaterialAutoCompleteTextView dropdown = (MaterialAutoCompleteTextView) more.binding.appBar.getEditText();
        ListView list = new ListView(more.requireContext());
        list.setAdapter(dropdown.getAdapter());
        dropdown.getOnItemClickListener().onItemClick(list, null, position, position);
        // Runs the work queued by the language change before the back button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The host is fetched again instead of reusing the earlier one, so it reflects whatever
        // fragments exist after the language change.
        host = (NavHostFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        ((MoreFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).binding.backButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After going back, the primary navigation fragment is the home screen, and its root view
        // is returned for the text and direction checks.
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    @Test
    public void languagePickShowsTheHomeInThatLanguage() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View home = pickThenBackToHome(main, 1);
        assertEquals("Show route", ((TextView) home.findViewById(R.id.showRouteButton)).getText().toString());
        assertEquals(View.LAYOUT_DIRECTION_LTR, home.getLayoutDirection());
        // The same activity controller is reused. Row 0 switches back to Arabic and flips the
        // layout to right-to-left, which checks the change in both directions.
        home = pickThenBackToHome(main, 0);
        assertEquals("عرض المسار", ((TextView) home.findViewById(R.id.showRouteButton)).getText().toString());
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.getLayoutDirection());
    }

    @Test
    public void nightSwitchStoresItsValue() {
        fragment.binding.pager.setChecked(true);
        // Each read uses the opposite value as its default, so a key that was never written would
        // fail the check.
        assertTrue(prefs().getBoolean("isNightMode", false));
        assertEquals(fragment.getString(R.string.mode_night), fragment.binding.pager.getText().toString());
        fragment.binding.pager.setChecked(false);
        assertFalse(prefs().getBoolean("isNightMode", true));
    }

    private Dialog openFeedback(String message) {
        // primaryCard opens the feedback dialog. ShadowDialog.getLatestDialog returns the dialog
        // that was just shown.
        fragment.binding.primaryCard.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextInputLayout) dialog.findViewById(R.id.feedback_name)).getEditText().setText(message);
        ((RadioButton) dialog.findViewById(R.id.good_rb)).setChecked(true);
        // The dialog is returned so tests can check whether it closed or stayed open after
        // sending.
        dialog.findViewById(R.id.send_button).performClick();
        return dialog;
    }

    @Test
    public void feedbackIsStoredUnderFeedBacks() throws Exception {
        // storeToken is a suspend function, so from Java it is called through runBlocking with the
        // continuation passed by hand. It runs first so that the feedback carries "token-1".
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> fragment.dataHelper.storeToken("token-1", c));
        Dialog dialog = openFeedback("Trains were on time");
        File dir = new File(store.getRoot(), "CairoMetro/AllData/feedBacks");
        // Waits until exactly one document file exists in feedBacks. A null from list() means the
        // folder has not been created yet.
        await(() -> dir.list() != null && dir.list().length == 1);

        JsonObject doc = JsonParser.parseReader(new FileReader(dir.listFiles()[0])).getAsJsonObject();
        // Between the rating line and the message, the expected text holds two literal backslash-n
        // pairs followed by two real line breaks.
        assertEquals("Performance : جيد \\n\\n\n\nTrains were on time", doc.get("description").getAsString());
        // Only the start is compared: the value is 35 followed by a line break, with further text
        // after it.
        assertTrue(doc.get("androidVersion").getAsString().startsWith("35\n"));
        assertEquals("token-1", doc.get("messageToken").getAsString());
        assertFalse(doc.get("isDone").getAsBoolean());
        assertTrue(doc.getAsJsonObject("time").get("seconds").getAsLong() > 0);
        // A successful send closes the dialog. The empty-message test shows the opposite case.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyMessageShowsTheWarningAndSendsNothing() throws Exception {
        // A message made only of spaces counts as empty.
        Dialog dialog = openFeedback("  ");
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.warning_text_view).getVisibility());
        assertTrue(dialog.isShowing());
        // Not even the top folder was created, so nothing reached the store.
        assertFalse(new File(store.getRoot(), "CairoMetro").exists());
    }

    @Test
    public void shareAndRateOpenTheStorePage() {
        String page = "https://play.google.com/store/apps/details?id=" + fragment.requireContext().getPackageName();
        fragment.binding.subtitleView.performClick();
        // getNextStartedActivity removes each intent as it is read, so the later call sees the
        // rate intent rather than this chooser.
        Intent chooser = Shadows.shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The page link travels as EXTRA_TEXT inside the intent that the chooser wraps.
        assertEquals(page, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        fragment.binding.footerText.performClick();
        assertEquals("market://details?id=" + fragment.requireContext().getPackageName(),
                Shadows.shadowOf(fragment.requireActivity()).getNextStartedActivity().getDataString());
    }
}
