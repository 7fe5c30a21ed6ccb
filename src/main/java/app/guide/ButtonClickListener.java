/*
 * Handles clicks on the premium guide screen's buttons, with the action chosen by an index fixed
 * at construction: indexes 0 and 1 open fixed web forms in a viewer, 2 starts a path lookup for
 * the two saved stations, and any other index navigates up.
 */
package app.guide;

import app.mvi.processor.LoadPathsIntent;
import app.mvi.processor.PremiumViewModel;

import runtime.navigation.NavigationUtil;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.AdManager;

import com.google.android.gms.internal.ads.Jg;
import com.rennero.cairometro.R;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.PremiumGuideFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class represents a click listener for Buttons in PremiumGuideFragment.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final PremiumGuideFragment fragment;
    /**
     * Selects the branch in onClick; any value other than 0, 1 or 2 falls to navigating up.
     */
    public final int index;

    public ButtonClickListener(@NonNull PremiumGuideFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://forms.gle/ExampleFormOne")));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://forms.gle/ExampleFormTwo")));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // -1 marks an end that has not been chosen yet, so either end missing shows a
                // toast and sends nothing; for example from 3 and to -1 stops here.
                if (fragment.savedFromIndex == -1 || fragment.savedToIndex == -1) {
                    AdManager.showToast(fragment.getString(R.string.Select_stations));
                    return;
                } else {

                    Jg binding = fragment.binding;
                    // The binding is unset while there is no view, so a click at that time throws
                    // instead of writing into a missing header.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = (TextView) binding.w;
                    // Shows the chosen pair as "from - to" just before the lookup, so the header
                    // matches the request being submitted.
                    textView.setText(fragment.fromStationName + " - " + fragment.toStationName);
                    ((PremiumViewModel) fragment.getViewModel()).submit(new LoadPathsIntent(fragment.savedFromIndex, fragment.savedToIndex));
                    return;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireView throws if the fragment has no view, so this branch works only while
                // the fragment is shown.
                NavigationUtil.findController(fragment.requireView()).navigateUp();
                return;
            }
        }
    }
}
