/*
 * Checks that an activity built on LocalizedAdActivity applies the locale saved in shared
 * preferences, both as the first language of its configuration and as its layout direction.
 * configurationFor writes the preference before the activity is built, so the activity can read it
 * while it is created. It then returns the resulting resources configuration for the two tests to
 * inspect.
 */
package app.session;

import static org.junit.Assert.assertEquals;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Activities on LocalizedAdActivity take the saved "selected_locale" and its layout direction. */
@RunWith(RobolectricTestRunner.class)
public class LocalizedAdActivityTest {

    /**
     * Minimal concrete subclass so that Robolectric has an activity class to build.
     */
    public static final class Screen extends LocalizedAdActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate, so anything the parent sets up during
            // creation resolves AppCompat attributes.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
        }
    }

    private static Configuration configurationFor(String savedLocale) {
        // commit writes synchronously, unlike apply, so the value is already stored when the next
        // line builds the activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyAppPref", 0).edit()
                .putString("selected_locale", savedLocale).commit();
        return Robolectric.buildActivity(Screen.class).setup().get().getResources().getConfiguration();
    }

    @Test
    public void arabicIsRightToLeft() {
        Configuration configuration = configurationFor("ar");
        assertEquals("ar", configuration.getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, configuration.getLayoutDirection());
    }

    @Test
    public void englishIsLeftToRight() {
        Configuration configuration = configurationFor("en");
        assertEquals("en", configuration.getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_LTR, configuration.getLayoutDirection());
    }
}
