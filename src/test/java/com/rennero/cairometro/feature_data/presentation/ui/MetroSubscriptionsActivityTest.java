/*
 * Hosts the MetroSubscriptionsActivity fragment inside a MainActivity and polls until its
 * TripAdapter groups hold all ten seeded subscriptions. It then checks that there are two groups
 * titled from AdManager's labels in the device language, and that every plan in the first group is
 * monthly. Last, the header image must start a PDF viewer with the subscription guide title.
 */
package com.rennero.cairometro.feature_data.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TripAdapter;
import app.core.AdManager;
import app.di.SubscriptionType;
import app.metro.MetroSubscription;
import app.metro.ParentMetroSubscription;

import com.rennero.cairometro.MainActivity;
import com.rennero.cairometro.R;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The seeded subscriptions are listed grouped by period; the header opens the guide. */
@RunWith(RobolectricTestRunner.class)
public class MetroSubscriptionsActivityTest {

    @Test
    public void listsSubscriptionsGroupedByPeriodAndHeaderOpensTheGuide() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MetroSubscriptionsActivity fragment = new MetroSubscriptionsActivity();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TripAdapter groups = (TripAdapter) ((RecyclerView) fragment.requireView().findViewById(R.id.recyclerView)).getAdapter();
        // Room answers on its own threads and the first-open seed writes the ten subscriptions last
        int total = 0;
        // Up to 400 rounds of idling the main looper and sleeping 50 ms, about 20 s. The sum
        // restarts from zero each round, so rows already counted are not added twice.
        for (int i = 0; i < 400 && total < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            total = 0;
            for (Object group : groups.items) {
                total += ((ParentMetroSubscription) group).metroSubscriptions.size();
            }
        }
        assertEquals(10, total);
        // Exactly two period groups, with the monthly one first.
        assertEquals(2, groups.items.size());
        ParentMetroSubscription monthly = (ParentMetroSubscription) groups.items.get(0);
        // titled in the app's language (the app starts in Arabic unless English was chosen)
        List<?> labels = "en".equals(Locale.getDefault().getLanguage()) ? AdManager.subscriptionLabelsEn : AdManager.subscriptionLabelsAr;
        assertEquals(labels.get(0), monthly.title);
        for (Object plan : monthly.metroSubscriptions) {
            assertEquals(SubscriptionType.MONTHLY, ((MetroSubscription) plan).subscriptionType);
        }
        assertEquals(labels.get(1), ((ParentMetroSubscription) groups.items.get(1)).title);

        fragment.requireView().findViewById(R.id.headerImage).performClick();
        Intent guide = shadowOf(activity).getNextStartedActivity();
        // The URL must end in the guide's file name, whose spaces are encoded as %20.
        assertTrue(guide.getStringExtra("pdf_file_url").endsWith("Subscription%20Guide%20.pdf"));
        assertEquals(activity.getString(R.string.subscription_guide), guide.getStringExtra("pdf_file_title"));
    }
}
