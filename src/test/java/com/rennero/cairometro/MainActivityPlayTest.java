/*
 * Opens MainActivity and checks two Play features: the in-app review flow, counted through
 * ReviewManager.flowsLaunched, and the flexible update, seen as an intent-sender request and a
 * snackbar. open builds the activity and drains the main looper so that the asynchronous Play
 * callbacks have run before anything is checked.
 */
package com.rennero.cairometro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.SnackbarContentLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import review.ReviewManager;

/** MainActivity's in-app review and flexible update on the Play Store stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPlayTest {

    private static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void reviewFlowRunsPastTheSessionThresholdAndNotOnTheFirstSession() {
        // The counter is compared against its starting value because it is shared static state
        // that other tests may already have raised.
        int before = ReviewManager.flowsLaunched.get();
        open();
        assertEquals(before, ReviewManager.flowsLaunched.get());

        RuntimeEnvironment.getApplication().getSharedPreferences("MyAppPref", Context.MODE_PRIVATE)
                .edit().putInt("sessionNumber", 3).commit();
        open();
        assertEquals(before + 1, ReviewManager.flowsLaunched.get());
    }

    @Test
    public void anAvailableUpdateStartsTheFlexibleFlowAndShowsTheSnackbarOnceDownloaded() {
        MainActivity main = open();
        // The update flow was started through an intent sender, with request code 100.
        assertEquals(100, shadowOf(main).getLastIntentSenderRequest().requestCode);
        // The snackbar has no id to look it up by, so the content view's tree is searched for it.
        SnackbarContentLayout bar = find(main.findViewById(android.R.id.content));
        assertEquals("تم تحديث التطبيق", bar.getMessageView().getText().toString());
    }

    /**
     * Depth-first search that returns the first SnackbarContentLayout it finds, or null when the
     * tree has none.
     */
    private static SnackbarContentLayout find(View view) {
        if (view instanceof SnackbarContentLayout) {
            return (SnackbarContentLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SnackbarContentLayout found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
