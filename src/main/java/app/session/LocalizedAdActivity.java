/*
 * Base activity that rebuilds its context in a locale saved in preferences before creation. It
 * also drives one optional AdView. onCreate starts AdsInitializer on the IO dispatcher unless
 * AdManager reports an ad load in progress. loadAd stores the view and sends it a request, and the
 * pause, resume and destroy hooks forward to the stored view.
 */
package app.session;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import com.google.android.gms.ads.AdView;
import app.core.AdManager;
import androidx.appcompat.app.AppCompatActivity;
import java.util.Locale;
import p2.j_2;

public abstract class LocalizedAdActivity extends AppCompatActivity {
    public int counter;

    public AdView adView;
    public final int state;

    public LocalizedAdActivity() {
        this.state = 2;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // Reads selected_locale from MyAppPref in private mode, with "ar" as the fallback when the
        // key is missing or null.
        String str = newBase.getSharedPreferences("MyAppPref", 0).getString("selected_locale", "ar");
        Locale locale = Locale.forLanguageTag(str != null ? str : "ar");
        // Also changes the process-wide default locale, not just this activity's resources.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Layout direction follows the locale, so "ar" gives right-to-left layout.
        configuration.setLayoutDirection(locale);
        Context context = newBase.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(context, "createConfigurationContext(...)");
        // The reconfigured context replaces newBase, so this activity's resources resolve in the
        // chosen language.
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AdManager.adLoadInProgress) {
            // The new standalone IO scope is not tied to the activity, so destroying the activity
            // does not cancel this setup.
            cursor.CursorQuery.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new AdsInitializer(this, null), 3);
        }
    }

    @Override
    public void onDestroy() {
        j_2 adView = this.adView;
        // adView is set only by loadAd; until then these hooks only call super.
        if (adView != null) {
            adView.a();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        j_2 adView = this.adView;
        // The view is called before super.onPause, whereas onResume calls it after super.onResume.
        if (adView != null) {
            adView.c();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        j_2 adView = this.adView;
        if (adView != null) {
            adView.d();
        }
    }

    public final void loadAd(AdView adViewRef) {
        // The field is set first so the lifecycle hooks reach this view even before the request
        // goes out.
        this.adView = adViewRef;
        p2.e_2 builder = new p2.e_2();
        p2.f_2 adRequest = new p2.f_2(builder);
        j_2 currentAdView = this.adView;
        if (currentAdView != null) {
            // The request is sent before the listener is attached.
            currentAdView.b(adRequest);
        }
        j_2 currentAdView2 = this.adView;
        if (currentAdView2 != null) {
            // The listener is given both this activity and the view.
            currentAdView2.setAdListener(new com.google.ads.mediation.e_2(this, adViewRef));
        }
    }
}
