/*
 * Calls App.onCreate again on the Robolectric application after preparing saved preferences. It
 * checks what that call applies globally through AppCompatDelegate, and the Hilt component it
 * builds. One test saves English with night mode and then resolves every singleton provider of the
 * component. The other saves nothing and checks that the defaults are Arabic and day mode.
 */
package com.rennero.cairometro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;


import app.di.ApplicationComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * App.onCreate applies the saved locale and night mode and reaches injection. On API 33+
 * AppCompat hands the locales to the LocaleManager of a live AppCompat activity, so one is open.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void onCreateAppliesSavedLocaleAndNightModeAndBuildsTheGraph() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Only created, not resumed, because the activity just has to exist when onCreate passes
        // on the locales.
        Robolectric.buildActivity(AppCompatActivity.class).create();
        app.getSharedPreferences("MyAppPref", 0).edit()
                .putString("selected_locale", "en").putBoolean("isNightMode", true).commit();
        // Robolectric already ran onCreate when it made the application; this second call is the
        // one that sees the preferences just written.
        app.onCreate();

        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // After onCreate, the static instance refers to this same application object.
        assertSame(app, App.instance);
        ApplicationComponent component = (ApplicationComponent) app.generatedComponent();
        // singleton bindings are cached, and the database reaches itself through its delegate
        assertSame(component.contextServiceProvider.get(), component.contextServiceProvider.get());
        assertSame(component.databaseDelegate.get(), component.databaseDelegate.get());
        // every singleton binding of SwitchingProvider resolves
        for (javax.inject.Provider provider : new javax.inject.Provider[] {
                component.billingRepositoryProvider, component.okHttpClientProvider, component.findPathApiProvider,
                component.findPathRepositoryProvider, component.lineRepositoryProvider, component.locationApiProvider,
                component.locationRepositoryProvider, component.trainApiProvider, component.trainRepositoryProvider,
                component.metroTrackRepositoryProvider, component.roadRepositoryProvider,
                component.userStationInfoRepositoryProvider, component.metroSubscriptionRepositoryProvider,
                component.pathTrackRepositoryProvider}) {
            // get builds or returns each binding, so a binding that cannot be resolved fails here
            // instead of later inside a screen.
            assertNotNull(provider.get());
        }
    }

    @Test
    public void freshInstallStartsInArabicDayMode() {
        App app = (App) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(AppCompatActivity.class).create();
        // No preferences are written, so onCreate falls back to its defaults.
        app.onCreate();

        assertEquals("ar", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertTrue(app.generatedComponent() instanceof ApplicationComponent);
    }
}
